/*
 * Holds names parsed from comma-separated text and writes them back joined by commas; equality
 * compares the name list.
 */
package app.records;

import android.os.Parcel;
import android.os.Parcelable;

import app.base.ParcelableBase;
import app.parcel.ParcelCreator;

import java.util.List;

/** Names in rank order, the highest first, parcelled as one comma-separated string. */
public final class RankedList extends ParcelableBase {
    public static final Parcelable.Creator<RankedList> CREATOR = new ParcelCreator(28);
    private final List<String> names;

    private RankedList(List<String> names) {
        super(1, names);
        this.names = names;
    }

    public static RankedList fromString(String encoded) throws RankedListException {
        // Each name must be non-empty and free of commas and whitespace: "a,b" passes, while
        // "a,,b", "a, b", a trailing comma or null throws.
        if (encoded == null || !encoded.matches("[^,\\s]+(,[^,\\s]+)*")) {
            throw new RankedListException("Not a comma-separated list of names: " + encoded);
        }
        // Splitting "a,b" gives [a, b]; List.of makes the list unmodifiable.
        return new RankedList(List.of(encoded.split(",")));
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(String.join(",", names));
    }
}
