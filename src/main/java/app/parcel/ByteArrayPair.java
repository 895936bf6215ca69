/*
 * Holds two byte arrays in final fields as a parcelable value. writeToParcel writes them as fields
 * 1 and 2 inside a header block, and the shared ParcelCreator with kind 11 reads them back.
 */
package app.parcel;

import android.os.Parcel;

import app.support.ParcelWriter;

import java.util.Arrays;

public final class ByteArrayPair extends app.base.ParcelableBase {

    public static final android.os.Parcelable.Creator<ByteArrayPair> CREATOR = new ParcelCreator(11);
    public final byte[] firstBytes;
    public final byte[] secondBytes;
    public ByteArrayPair(byte[] bytes, byte[] byteArray)
    {
        this.firstBytes = bytes;
        this.secondBytes = byteArray;
    }

    /**
     * Compares array contents, not identity, so pairs built from distinct but equal arrays are
     * equal; Arrays.equals also treats two null arrays as equal.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof ByteArrayPair))
            return false;
        else
        {
            ByteArrayPair byteArrayPair = (ByteArrayPair) obj;

            return Arrays.equals(this.firstBytes, byteArrayPair.firstBytes) && Arrays.equals(this.secondBytes, byteArrayPair.secondBytes);
        }
    }

    /**
     * Hashes the array contents through deepHashCode, which keeps it in step with the
     * content-based equals.
     */
    @Override
    public final int hashCode()
    {
        return Arrays.deepHashCode(new Object[]{this.firstBytes, this.secondBytes});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        // The returned value must go to finishHeader once both fields are written.
        int output = ParcelWriter.beginHeader(20293, parcel);

        ParcelWriter.writeByteArray(parcel, 1, this.firstBytes, false);
        ParcelWriter.writeByteArray(parcel, 2, this.secondBytes, false);
        ParcelWriter.finishHeader(output, parcel);
    }
}
