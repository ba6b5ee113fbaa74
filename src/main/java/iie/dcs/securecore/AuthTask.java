/*
 * Sends one registration request to the server, with failover, on a worker thread and hands the
 * outcome back through shared holders. A non-zero status goes into the caller's one-element status
 * array. Otherwise the hex payload is decoded and stored, together with the identifier, in the
 * shared ResponseHolder. The latch is counted down on both paths.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.request.RegisterRequest;
import iie.dcs.securecore.comm.response.DataResponse;
import iie.dcs.utils.StringUtils;

import java.util.concurrent.CountDownLatch;

final class AuthTask implements Runnable
{
  final CoreLib lib;
  final ServerAuthInfo authInfo;
  final String keyId;
  final String data;
  final int[] status;
  final ResponseHolder output;
  final CountDownLatch done;

  AuthTask(CoreLib lib, ServerAuthInfo authInfo, String keyId, String data, int[] status, ResponseHolder output, CountDownLatch done)
  {
    this.lib = lib;
    this.authInfo = authInfo;
    this.keyId = keyId;
    this.data = data;
    this.status = status;
    this.output = output;
    this.done = done;
  }

  @Override
  public final void run()
  {
    DataResponse response = (DataResponse)ServerClient.getInstance().requestWithFailover(this.authInfo, new RegisterRequest("", this.keyId, this.data), new DataResponse());

    if (response.status != 0) {
      this.status[0] = response.status;
    } else {
      // The local name shadows the field, hence the explicit this.output below.
      byte[] output = StringUtils.hexStringToBytes(response.payload);

      this.output.text = response.identifier;
      this.output.data = output;
    }

    this.done.countDown();
  }
}
