package iie.dcs.securecore.data;

import android.os.Parcel;

/**
 * Rebuilds VersionInfo through its Parcel constructor; newArray returns an array of nulls of the
 * requested size.
 */
final class VersionCreator
    implements android.os.Parcelable.Creator
{

    VersionCreator()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        return new VersionInfo(parcel);
    }

    public final Object[] newArray(int i)
    {
        return new VersionInfo[i];
    }
}
