package iie.dcs.securecore.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * PIN state of an application (SKF_GetPINInfo): the retry limit, the retries left and whether the
 * PIN is still the default one. Parceled in that order.
 */
public final class PINInfo implements Parcelable {

    public static final Parcelable.Creator CREATOR = new PINInfoCreator();
    private int maxRetryCount;
    private int remainRetryCount;
    private boolean defaultPin;

    public PINInfo() {
    }

    public PINInfo(Parcel parcel) {
        maxRetryCount = parcel.readInt();
        remainRetryCount = parcel.readInt();
        defaultPin = parcel.readInt() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(maxRetryCount);
        parcel.writeInt(remainRetryCount);
        parcel.writeInt(defaultPin ? 1 : 0);
    }
}
