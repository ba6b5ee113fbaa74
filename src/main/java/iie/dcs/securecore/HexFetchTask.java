/*
 * Sends a query request, with failover, on a worker thread; the request names both the key id from
 * the auth info and the requested key id. A non-zero status goes into the shared status array.
 * Otherwise the hex type field of the response is decoded into bytes and stored in the shared
 * ByteArray. The latch is counted down after either path.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.request.QueryRequest;
import iie.dcs.securecore.comm.response.TypeResponse;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.utils.StringUtils;

import java.util.concurrent.CountDownLatch;

final class HexFetchTask implements Runnable
{
  final CoreLib lib;
  final ServerAuthInfo authInfo;
  final String keyId;
  final int[] status;
  final ByteArray target;
  final CountDownLatch done;

  HexFetchTask(CoreLib lib, ServerAuthInfo authInfo, String keyId, int[] status, ByteArray target, CountDownLatch done)
  {
    this.lib = lib;
    this.authInfo = authInfo;
    this.keyId = keyId;
    this.status = status;
    this.target = target;
    this.done = done;
  }

  @Override
  public final void run()
  {
    TypeResponse response = (TypeResponse)ServerClient.getInstance().requestWithFailover(this.authInfo, new QueryRequest("", this.authInfo.getKeyID(), this.keyId), new TypeResponse());
    if (response.status != 0) {
      this.status[0] = response.status;
    } else {
      byte[] output = StringUtils.hexStringToBytes(response.type);

      this.target.setByteArray(output);
    }

    this.done.countDown();
  }
}
