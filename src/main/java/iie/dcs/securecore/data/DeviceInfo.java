/*
 * Holds device details and carries them across Android Parcels: a version record, the
 * manufacturer, issuer and serial number strings, hardware and firmware version records, and eight
 * integer capability and size values. writeToParcel and the Parcel constructor must handle these
 * fields in exactly the same order. The three version records delegate to their own parcel
 * methods, the three strings sit between the first record and the second, and the eight ints come
 * last. The block size and buffer are never parceled, so a received copy always gets a fresh
 * 64-byte buffer, and toString builds a one-line summary of the parceled fields.
 */
package iie.dcs.securecore.data;

import android.os.Parcel;

public final class DeviceInfo
    implements android.os.Parcelable
{

    /**
     * Builds a local instance with fixed default strings and all counts at zero. Its version
     * records come from VersionInfo's int constructor, with 1 for the main version and 0 for
     * hardware and firmware, and no parcel data is involved.
     */
    public DeviceInfo()
    {
        version = null;
        manufacturer = "ACME";
        issuer = "ACME";
        serialNumber = "ACME0001";
        hardwareVersion = null;
        firmwareVersion = null;
        algSymCap = 0;
        malAsymCap = 0;
        algHashCap = 0;
        devAuthAlgId = 0;
        totalSpace = 0;
        freeSpace = 0;
        maxEccBufferSize = 0;
        maxBufferSize = 0;
        // blockSize must be assigned before buffer because it sets the buffer's length; with 64,
        // the buffer is 64 bytes.
        blockSize = 64;
        buffer = new byte[blockSize];
        version = new VersionInfo(1);
        hardwareVersion = new VersionInfo(0);
        firmwareVersion = new VersionInfo(0);
        
    }

    /**
     * Starts from the same defaults as the no-argument constructor and then overwrites every
     * parceled field. The defaults survive only for blockSize and buffer, which the parcel does
     * not carry.
     */
    public DeviceInfo(Parcel parcel)
    {
        version = null;
        manufacturer = "ACME";
        issuer = "ACME";
        serialNumber = "ACME0001";
        hardwareVersion = null;
        firmwareVersion = null;
        algSymCap = 0;
        malAsymCap = 0;
        algHashCap = 0;
        devAuthAlgId = 0;
        totalSpace = 0;
        freeSpace = 0;
        maxEccBufferSize = 0;
        maxBufferSize = 0;
        blockSize = 64;
        buffer = new byte[blockSize];
        // The read order mirrors writeToParcel: version record, manufacturer, issuer, serial
        // number, hardware and firmware records, then algSymCap through maxBufferSize. Reordering
        // either side would shift values into the wrong fields, and because the parcel does not
        // tag its ints, nothing would detect the shift.
        version = new VersionInfo();
        version.readFromParcel(parcel);
        manufacturer = parcel.readString();
        issuer = parcel.readString();
        serialNumber = parcel.readString();
        hardwareVersion = new VersionInfo();
        hardwareVersion.readFromParcel(parcel);
        firmwareVersion = new VersionInfo();
        firmwareVersion.readFromParcel(parcel);
        algSymCap = parcel.readInt();
        malAsymCap = parcel.readInt();
        algHashCap = parcel.readInt();
        devAuthAlgId = parcel.readInt();
        totalSpace = parcel.readInt();
        freeSpace = parcel.readInt();
        maxEccBufferSize = parcel.readInt();
        maxBufferSize = parcel.readInt();
    }

    public final int describeContents()
    {
        return 0;
    }
    
    private VersionInfo getVersion()
    {
        return this.version;
    }
    
    /**
     * Repeats the Parcel constructor's reads, in the same order, on an existing instance, and
     * replaces all three version records with new objects. Any change to the parcel layout must be
     * made here as well.
     */
    private void readFields(Parcel parcel)
    {
        version = new VersionInfo();
        version.readFromParcel(parcel);
        manufacturer = parcel.readString();
        issuer = parcel.readString();
        serialNumber = parcel.readString();
        hardwareVersion = new VersionInfo();
        hardwareVersion.readFromParcel(parcel);
        firmwareVersion = new VersionInfo();
        firmwareVersion.readFromParcel(parcel);
        algSymCap = parcel.readInt();
        malAsymCap = parcel.readInt();
        algHashCap = parcel.readInt();
        devAuthAlgId = parcel.readInt();
        totalSpace = parcel.readInt();
        freeSpace = parcel.readInt();
        maxEccBufferSize = parcel.readInt();
        maxBufferSize = parcel.readInt();
    }
    
    private String getManufacturer()
    {
        return this.manufacturer;
    }
    
    private String getIssuer()
    {
        return this.issuer;
    }
    
    private String getSerialNumber()
    {
        return this.serialNumber;
    }
    
    private VersionInfo getHardwareVersion()
    {
        return this.hardwareVersion;
    }
    
    private VersionInfo getFirmwareVersion()
    {
        return this.firmwareVersion;
    }
    
    private int getAlgSymCap()
    {
        return this.algSymCap;
    }
    
    private int getMalAsymCap()
    {
        return this.malAsymCap;
    }
    
    private int getAlgHashCap()
    {
        return this.algHashCap;
    }
    
    private int getDevAuthAlgId()
    {
        return this.devAuthAlgId;
    }
    
    private int getTotalSpace()
    {
        return this.totalSpace;
    }
    
    private int getFreeSpace()
    {
        return this.freeSpace;
    }
    
    private int getMaxEccBufferSize()
    {
        return this.maxEccBufferSize;
    }
    
    private int getMaxBufferSize()
    {
        return this.maxBufferSize;
    }
    
    private byte[] getBuffer()
    {
        return this.buffer;
    }

    /**
     * Lists each parceled field as "Name: value", joined by ", " and closed by ". ". It calls
     * toString on the three version records, and both constructors ensure that those records are
     * non-null.
     */
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("Version").append(": ").append(version.toString()).append(", ");
        stringbuilder.append("Manufacturer").append(": ").append(manufacturer).append(", ");
        stringbuilder.append("Issuer").append(": ").append(issuer).append(", ");
        stringbuilder.append("SerialNumber").append(": ").append(serialNumber).append(", ");
        stringbuilder.append("HardwareVersion").append(": ").append(hardwareVersion.toString()).append(", ");
        stringbuilder.append("FirmwareVersion").append(": ").append(firmwareVersion.toString()).append(", ");
        stringbuilder.append("AlgSymCap").append(": ").append(algSymCap).append(", ");
        stringbuilder.append("MalAsymCap").append(": ").append(malAsymCap).append(", ");
        stringbuilder.append("AlgHashCap").append(": ").append(algHashCap).append(", ");
        stringbuilder.append("DevAuthAlgId").append(": ").append(devAuthAlgId).append(", ");
        stringbuilder.append("TotalSpace").append(": ").append(totalSpace).append(", ");
        stringbuilder.append("FreeSpace").append(": ").append(freeSpace).append(", ");
        stringbuilder.append("MaxECCBufferSize").append(": ").append(maxEccBufferSize).append(", ");
        stringbuilder.append("MaxBufferSize").append(": ").append(maxBufferSize).append(". ");
        return stringbuilder.toString();
    }

    /**
     * Writes fields in the order the Parcel constructor reads them. The flags argument is passed
     * on to the version records, and blockSize and buffer are left out.
     */
    public final void writeToParcel(Parcel parcel, int i)
    {
        version.writeToParcel(parcel, i);
        parcel.writeString(manufacturer);
        parcel.writeString(issuer);
        parcel.writeString(serialNumber);
        hardwareVersion.writeToParcel(parcel, i);
        firmwareVersion.writeToParcel(parcel, i);
        parcel.writeInt(algSymCap);
        parcel.writeInt(malAsymCap);
        parcel.writeInt(algHashCap);
        parcel.writeInt(devAuthAlgId);
        parcel.writeInt(totalSpace);
        parcel.writeInt(freeSpace);
        parcel.writeInt(maxEccBufferSize);
        parcel.writeInt(maxBufferSize);
    }

    /**
     * Android looks up this static creator by name when it unparcels a DeviceInfo.
     */
    public static final android.os.Parcelable.Creator CREATOR = new DeviceInfoCreator();
    private VersionInfo version;
    private String manufacturer;
    private String issuer;
    private String serialNumber;
    private VersionInfo hardwareVersion;
    private VersionInfo firmwareVersion;
    private int algSymCap;
    private int malAsymCap;
    private int algHashCap;
    private int devAuthAlgId;
    private int totalSpace;
    private int freeSpace;
    private int maxEccBufferSize;
    private int maxBufferSize;
    /**
     * Public and final, and set to 64 by both constructors; it sizes buffer.
     */
    public final int blockSize;
    private byte[] buffer;
    private final String separator = ", ";

}
