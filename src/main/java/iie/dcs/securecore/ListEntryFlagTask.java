/*
 * Sends a status request with its flag set to true for the auth info's key id, using failover, on
 * a worker thread. A non-zero status is written to the shared status array; otherwise the returned
 * key is appended to the shared results list. The latch is released on both paths.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.response.KeyResponse;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class ListEntryFlagTask implements Runnable
{
  final CoreLib lib;
  final ServerAuthInfo authInfo;
  final int[] status;
  final List results;
  final CountDownLatch done;

  ListEntryFlagTask(CoreLib lib, ServerAuthInfo authInfo, int[] status, List results, CountDownLatch done)
  {
    this.lib = lib;
    this.authInfo = authInfo;
    this.status = status;
    this.results = results;
    this.done = done;
  }

  @Override
  public final void run()
  {
    KeyResponse response = (KeyResponse)ServerClient.getInstance().requestWithFailover(this.authInfo, new iie.dcs.securecore.comm.request.StatusRequest("", this.authInfo.getKeyID(), true), new iie.dcs.securecore.comm.response.KeyResponse());
    if (response.status != 0) {
      this.status[0] = response.status;
    } else {
      this.results.add(response.key);
    }

    this.done.countDown();
  }
}
