// Stand-in for Play services' TelemetryData: a parcelable telemetry record.
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryData implements Parcelable {
    public final int version;

    public TelemetryData(int version) {
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Bare int here; the real class writes safe-parcel fields.
        parcel.writeInt(version);
    }
}
