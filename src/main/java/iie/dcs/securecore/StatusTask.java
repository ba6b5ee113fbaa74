/*
 * Queries the server status for one key id on a worker thread. Only a non-zero status is recorded,
 * in slot 0 of the shared array, so a zero status leaves that slot untouched. The latch is counted
 * down on both paths.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.response.BaseResponse;

import java.util.concurrent.CountDownLatch;

final class StatusTask implements Runnable
{
  final CoreLib lib;
  final ServerAuthInfo authInfo;
  final String keyId;
  final int[] status;
  final CountDownLatch done;

  StatusTask(CoreLib lib, ServerAuthInfo authInfo, String keyId, int[] status, CountDownLatch done)
  {
    this.lib = lib;
    this.authInfo = authInfo;
    this.keyId = keyId;
    this.status = status;
    this.done = done;
  }

  @Override
  public final void run()
  {
    BaseResponse response = ServerClient.getInstance().queryStatus(this.authInfo, this.keyId);
    if (response.status != 0) {
      this.status[0] = response.status;
    }

    this.done.countDown();
  }
}
