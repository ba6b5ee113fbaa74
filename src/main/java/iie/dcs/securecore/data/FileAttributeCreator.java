/*
 * Parcelable creator for FileAttribute. createFromParcel hands the parcel to FileAttribute's
 * Parcel constructor, and newArray allocates a FileAttribute array of the requested length with
 * null entries.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;

final class FileAttributeCreator
    implements android.os.Parcelable.Creator
{

    FileAttributeCreator()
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

    private static FileAttribute fromParcel(Parcel parcel)
    {
        return new FileAttribute(parcel);
    }

    private static FileAttribute[] allocateArray(int i)
    {
        return new FileAttribute[i];
    }
}
