/*
 * Parcelable creator for Handle. createFromParcel passes the parcel to Handle's Parcel
 * constructor, and newArray allocates a Handle array of the requested length with null entries.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;

final class HandleCreator
    implements android.os.Parcelable.Creator
{

    HandleCreator()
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

    private static Handle fromParcel(Parcel parcel)
    {
        return new Handle(parcel);
    }

    private static Handle[] allocateArray(int i)
    {
        return new Handle[i];
    }
}
