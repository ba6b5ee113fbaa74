/*
 * Holds one file's name, size and read and write rights, filled in one step by set or rebuilt from
 * a Parcel, with only the name and size readable through getters. The Parcel constructor and
 * writeToParcel must keep the same field order, or a read lands in the wrong field.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Attributes of a file in a container (SKF FILEATTRIBUTE): name, size in bytes and the read and
 * write rights. Parceled in that order.
 */
public final class FileAttribute implements Parcelable {

    public static final Parcelable.Creator CREATOR = new FileAttributeCreator();
    /**
     * Starts as "" so a new attribute gives an empty name rather than null; size and rights start
     * at 0.
     */
    private String fileName = "";
    private int fileSize;
    private int readRights;
    private int writeRights;

    public FileAttribute() {
    }

    /**
     * Reads one string and then three ints, matching writeToParcel field for field.
     */
    public FileAttribute(Parcel parcel) {
        fileName = parcel.readString();
        fileSize = parcel.readInt();
        readRights = parcel.readInt();
        writeRights = parcel.readInt();
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileSize() {
        return fileSize;
    }

    /**
     * Replaces all four values together and checks none of them.
     */
    public void set(String fileName, int fileSize, int readRights, int writeRights) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.readRights = readRights;
        this.writeRights = writeRights;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(fileName);
        parcel.writeInt(fileSize);
        parcel.writeInt(readRights);
        parcel.writeInt(writeRights);
    }
}
