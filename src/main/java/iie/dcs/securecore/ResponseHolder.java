/*
 * Holds a byte array and text next to a CoreLib reference.
 */
package iie.dcs.securecore;

final class ResponseHolder
{
	final CoreLib lib;
	byte[] data;
	String text;

	private ResponseHolder(CoreLib mLib)
	{
		lib = mLib;
	}
}
