/*
 * Carries one int handle that a call fills through setHandle and the caller reads with getHandle,
 * crossing a Parcel as a single int.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Out parameter for the handle of a newly opened device object; 0 means no object.
 */
public final class Handle implements Parcelable {

    public static final Parcelable.Creator CREATOR = new HandleCreator();
    private int mHandle;

    public Handle() {
        // An unfilled handle reads as 0, no object.
        mHandle = 0;
    }

    public Handle(Parcel parcel) {
        mHandle = parcel.readInt();
    }

    public int getHandle() {
        return mHandle;
    }

    public void setHandle(int handle) {
        mHandle = handle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mHandle);
    }
}
