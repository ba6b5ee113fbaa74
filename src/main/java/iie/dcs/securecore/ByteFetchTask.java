/*
 * Fetches encrypted data for one key id from the server on a worker thread. A non-zero status goes
 * into slot 0 of the shared status array. On success the response label, a hex string, is decoded
 * and placed into the shared ByteArray. Counting the latch down last lets a waiting thread read
 * either result once await returns.
 */
package iie.dcs.securecore;

import iie.dcs.securecore.comm.ServerAuthInfo;
import iie.dcs.securecore.comm.response.LabelResponse;
import iie.dcs.securecore.data.ByteArray;
import iie.dcs.utils.StringUtils;

import java.util.concurrent.CountDownLatch;

final class ByteFetchTask implements Runnable
{
  final CoreLib lib;
  final ServerAuthInfo authInfo;
  final String keyId;
  final int[] status;
  final ByteArray target;
  final CountDownLatch done;

  ByteFetchTask(CoreLib lib, ServerAuthInfo authInfo, String keyId, int[] status, ByteArray target, CountDownLatch done)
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
    LabelResponse response = ServerClient.getInstance().fetchEncryptedData(this.authInfo, this.keyId);
    if (response.status != 0) {
      this.status[0] = response.status;
    } else {
      byte[] output = StringUtils.hexStringToBytes(response.label);

      this.target.setByteArray(output);
    }

    this.done.countDown();
  }
}
