/*
 * Parcelable record of an int, bytes, a name and a Transport list as fields 1 to 4; the int goes
 * through the Number branch, and a null part is skipped.
 */
package app.records;

import android.os.Parcelable;

import app.base.ParcelableBase;
import app.parcel.ParcelCreator;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

public final class PlainValue extends ParcelableBase {
    public static final Parcelable.Creator<PlainValue> CREATOR = new ParcelCreator(27);

    public PlainValue(int value, byte[] bytes, String name, ArrayList<Transport> transports) {
        super(1, value, 2, bytes, 3, name, 4, transports);
    }
}
