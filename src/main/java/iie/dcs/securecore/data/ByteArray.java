/*
 * Wraps a byte array that may be null so it can cross an Android Parcel. It writes a length prefix
 * before the bytes and restores null on the way back, and toString renders the contents as hex.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;
import android.os.Parcelable;

import iie.dcs.utils.StringUtils;

public final class ByteArray
    implements Parcelable
{

    public ByteArray()
    {
        mByteArray = null;
    }

    public ByteArray(Parcel parcel)
    {
        mByteArray = null;
        readFromParcel(parcel);
    }

    public final int describeContents()
    {
        return 0;
    }

    public final byte[] getByteArray()
    {
        return mByteArray;
    }

    /**
     * Reads the prefix that writeToParcel wrote first. A value of -1 restores null; any other
     * value sizes a new array, because readByteArray fills an existing array whose length must
     * match what was written.
     */
    public final void readFromParcel(Parcel parcel)
    {
        int length = parcel.readInt();
        if(length == -1)
        {
            mByteArray = null;
            return;
        } else
        {
            mByteArray = new byte[length];
            parcel.readByteArray(mByteArray);
            return;
        }
    }

    public final void setByteArray(byte byteArray[])
    {
        mByteArray = byteArray;
    }

    public final String toString()
    {
        // A null array prints as "(null)", so StringUtils only ever receives a non-null array.
        if(mByteArray == null)
            return "(null)";
        else
            return StringUtils.bytesToHexString(mByteArray);
    }

    public final void writeToParcel(Parcel parcel, int i)
    {
        // length prefix, -1 marks a null array
        int length;
        if(mByteArray == null)
            length = -1;
        else
            length = mByteArray.length;
        parcel.writeInt(length);
        if(mByteArray != null)
            parcel.writeByteArray(mByteArray);
    }

    public static final android.os.Parcelable.Creator CREATOR = new ByteArrayCreator();
    private byte mByteArray[];

}
