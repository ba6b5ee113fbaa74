/*
 * Object kinds, each paired with a fixed integer code from 0 (Unknown) to 7 (Agreement), which is
 * kept in the public value field.
 */
package iie.dcs.securecore.data;

public enum ObjectType
{

	Unknown(0),
    Device(1),
    Application(2),
    Container(3),
    SessionKey(4),
    Hash(5),
    Mac(6),
    Agreement(7);

    private ObjectType(int value)
    {
        this.value = value;
    }
    
    private int getValue()
    {
    	return this.value;
    }

    public int value = 0;
}
