/*
 * Sends a status request with its flag set to false for the auth info's key id, using failover, on
 * a worker thread. A non-zero status sets slot 0 of the shared status array; on success the
 * returned key is added to the shared results list. The latch is counted down either way.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.request.StatusRequest;
import iie.dcs.securecore.comm.response.KeyResponse;

import java.util.List;
import java.util.concurrent.CountDownLatch;

final class ListEntryTask implements Runnable
{
  final CoreLib lib;
  final ServerAuthInfo authInfo;
  final int[] status;
  final List results;
  final CountDownLatch done;

  ListEntryTask(CoreLib lib, ServerAuthInfo authInfo, int[] status, List results, CountDownLatch done)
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
    KeyResponse response = (KeyResponse)ServerClient.getInstance().requestWithFailover(this.authInfo, new StatusRequest("", this.authInfo.getKeyID(), false), new KeyResponse());
    if (response.status != 0) {
      this.status[0] = response.status;
    } else {
      this.results.add(response.key);
    }

    this.done.countDown();
  }
}
