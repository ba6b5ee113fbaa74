/*
 * Runs one status query for a session key on a worker thread. It copies any nonzero status into
 * the caller's shared one-element resultCode array, then counts down the latch so a waiting thread
 * can read that array.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.response.BaseResponse;

import java.util.concurrent.CountDownLatch;

final class AuthTask2 implements Runnable
{
	final CoreLib    lib;
	final CountDownLatch doneLatch;
	final String sessionKey;
	final ServerAuthInfo info;
	final int[] resultCode;
	AuthTask2(CoreLib mlib, ServerAuthInfo binfo, String sessionKey, int[] resultCode, CountDownLatch mDoneLatch)
	{
		lib = mlib;

		info = binfo;
		this.sessionKey = sessionKey;
		this.resultCode = resultCode;

		doneLatch   = mDoneLatch;


	}

	@Override
	public final void run()
	{
		BaseResponse baseResponse = ServerClient.getInstance().queryStatus(info, sessionKey);
		if(0 != baseResponse.status)
		{
			this.resultCode[0] = baseResponse.status;
		}
		doneLatch.countDown();
	}
}
