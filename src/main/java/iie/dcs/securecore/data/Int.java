/*
 * Mutable int wrapper that crosses an Android Parcel as a single int, read and written in the same
 * slot; toString shows the value in hex.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Int implements Parcelable {

    public Int()
    {
        mValue = 0;
    }
    
    public Int(int value)
    {
        this.mValue = value;
    }

    public Int(Parcel parcel)
    {
        mValue = 0;
        readFromParcel(parcel);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }
    
    public int getInt()
    {
        return this.mValue;
    }

    public void readFromParcel(Parcel parcel)
    {
        mValue = parcel.readInt();
    }

    public void setInt(int value)
    {
        this.mValue = value;
    }

    /**
     * Integer.toHexString treats the value as unsigned and uses lowercase, so 255 gives "0Xff" and
     * -1 gives "0Xffffffff".
     */
    public String toString()
    {
        return "0X" + Integer.toHexString(mValue);
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeInt(mValue);
    }

    public static final android.os.Parcelable.Creator CREATOR = new IntCreator();
    private int mValue;
}
