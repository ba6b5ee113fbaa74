/*
 * Groups six public integer type constants with a ServerClient reference that only its private
 * constructor sets.
 */
package iie.dcs.securecore;

final class ProtocolCodes
{
	final ServerClient client;
	public static final int TYPE_A = 21;
	public static final int TYPE_B = 16;
	public static final int TYPE_C = 17;
	public static final int TYPE_D = 18;
	public static final int TYPE_E = 35;
	public static final int TYPE_F = 36;

	private ProtocolCodes(ServerClient mClient)
	{
		client = mClient;
	}
}
