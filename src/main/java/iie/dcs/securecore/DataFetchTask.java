/*
 * Fetches the encrypted data for a session key on a worker thread. A nonzero status goes into the
 * shared one-element resultCode array; otherwise the returned label is hex-decoded into the shared
 * output holder. In both cases the latch is counted down afterwards, so the waiting caller can
 * read whichever result was set.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.response.LabelResponse;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.utils.StringUtils;

import java.util.concurrent.CountDownLatch;

final class DataFetchTask implements Runnable
{
	final CoreLib    lib;
	final CountDownLatch doneLatch;
	final String sessionKey;
	final ServerAuthInfo info;
	final int[] resultCode;
	final ByteArray output;
	DataFetchTask(CoreLib mlib, ServerAuthInfo binfo, String sessionKey, int[] resultCode, ByteArray output, CountDownLatch mDoneLatch)
	{
		lib = mlib;

		info = binfo;
		this.sessionKey = sessionKey;
		this.resultCode = resultCode;
		this.output = output;

		doneLatch   = mDoneLatch;


	}

	@Override
	public final void run()
	{
		LabelResponse labelResponse = ServerClient.getInstance().fetchEncryptedData(info, sessionKey);
		if(0 != labelResponse.status)
		{
			this.resultCode[0] = labelResponse.status;
		}
		else
		{
			// the server returns the data hex-encoded
			byte[] deData = StringUtils.hexStringToBytes(labelResponse.label);
			output.setByteArray(deData);
		}
		doneLatch.countDown();
	}
}
