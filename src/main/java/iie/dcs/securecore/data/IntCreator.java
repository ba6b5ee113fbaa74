/*
 * Parcelable creator for Int. createFromParcel reads one int through Int's Parcel constructor, and
 * newArray allocates an Int array of the requested size with null entries.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;

final class IntCreator
    implements android.os.Parcelable.Creator
{

    IntCreator()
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

    private static Int fromParcel(Parcel parcel)
    {
        return new Int(parcel);
    }

    private static Int[] allocateArray(int i)
    {
        return new Int[i];
    }
}
