/*
 * Holds a version as two bytes, major then minor, sends them through an Android Parcel in that
 * order, and prints them as "v" followed by the numbers joined by a dot.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo
implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new VersionCreator();
    private byte major;
    private byte minor;

    public VersionInfo()
    {
        major = 0;
        minor = 0;
    }
    
    public VersionInfo(int majorNum)
    {
    	// The cast keeps only the low eight bits, so 300 is stored as 44.
    	major = (byte)majorNum;
    	minor = 0;
    }

    public VersionInfo(Parcel parcel)
    {
        readFromParcel(parcel);
    }

    private byte getMajor()
    {
        return major;
    }

    private byte getMinor()
    {
        return minor;
    }

    public final void readFromParcel(Parcel parcel)
    {
        // The read order must match writeToParcel, or major and minor trade places.
        major = parcel.readByte();
        minor = parcel.readByte();
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final String toString()
    {
        return (new StringBuilder("v")).append((int)major).append(".").append((int)minor).toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeByte(major);
        parcel.writeByte(minor);
    }
}
