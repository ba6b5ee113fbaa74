/*
 * Parcelable creator for ByteArray. createFromParcel builds one through its Parcel constructor,
 * which reads the length prefix and the bytes, and newArray allocates a ByteArray array of the
 * requested size with null entries.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;

final class ByteArrayCreator
    implements android.os.Parcelable.Creator
{

    ByteArrayCreator()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        return fromParcel(parcel);
    }

    public final Object[] newArray(int i)
    {
        return allocateArray(i);
    }

    private static ByteArray fromParcel(Parcel parcel)
    {
        return new ByteArray(parcel);
    }

    private static ByteArray[] allocateArray(int i)
    {
        return new ByteArray[i];
    }
}
