package iie.dcs.securecore.data;

import android.os.Parcel;

/**
 * Rebuilds DeviceInfo through its Parcel constructor; newArray returns an array of nulls of the
 * requested size.
 */
final class DeviceInfoCreator
    implements android.os.Parcelable.Creator
{

    DeviceInfoCreator()
    {
    }

    public final Object createFromParcel(Parcel parcel)
    {
        return new DeviceInfo(parcel);
    }

    public final Object[] newArray(int i)
    {
        return new DeviceInfo[i];
    }
}
