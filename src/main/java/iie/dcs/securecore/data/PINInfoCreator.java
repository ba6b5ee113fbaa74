/*
 * Parcelable creator for PINInfo. createFromParcel passes the parcel to PINInfo's Parcel
 * constructor, and newArray allocates a PINInfo array of the requested length with null entries.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;

final class PINInfoCreator
    implements android.os.Parcelable.Creator
{

    PINInfoCreator()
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

    private static PINInfo fromParcel(Parcel parcel)
    {
        return new PINInfo(parcel);
    }

    private static PINInfo[] allocateArray(int i)
    {
        return new PINInfo[i];
    }
}
