/*
 * Padding modes with numeric codes 0 and 1, plus static helpers that add and strip PKCS#5-style
 * padding on 16-byte blocks; toString returns the code, not the name.
 */
package iie.dcs.securecore.data;

import java.util.Arrays;

public enum PaddingType
{
    NoPadding(0),
    PKCS5Padding(1);

    private PaddingType(int type)
    {
        mType = 0;
        mType = type;
    }

    public final String toString()
    {
        return mType+"";
    }
    
    public final int value()
    {
        return mType;
    }

    public static byte[] PKCS5Pad(byte[] data)
    {
        if(data == null) return null;
        
        // At least one byte is always added: 20 bytes become 32 ending in twelve bytes of 12, and
        // 16 bytes become 32.
        byte[] padded = new byte[(data.length/16 + 1)*16]; 
        if(data.length > 0)
        {
            System.arraycopy(data, 0, padded, 0, data.length);
        }
        
        byte b = (byte) (padded.length - data.length);
        Arrays.fill(padded, data.length, padded.length, b);
        return padded;
    }
    
    public static byte[] PKCS5Unpad(byte[] data)
    {
        if(data == null || data.length == 0 || data.length%16 != 0) return null;
        
        byte last = data[data.length -1];
        // Pad values of 128 or more read as negative because bytes are signed, so they are
        // rejected along with zero. A 32-byte input ending in 12 comes back as its first 20 bytes.
        if (last <= 0 || last > 16)
        {
            return null;
        } else
        {
            return Arrays.copyOfRange(data, 0, data.length - last);
        }
    }

    public static PaddingType get(int i)
    {
        switch(i)
        {
        case 0: 
            return NoPadding;
        case 1:
            return PKCS5Padding;
        // Unknown codes fall back to NoPadding instead of failing.
        default:
            return NoPadding;
        }
    }

    private int mType;
}
