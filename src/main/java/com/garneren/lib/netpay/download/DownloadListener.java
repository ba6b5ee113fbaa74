/*
 * Single-method callback that is handed the DownloadTask being updated.
 */
package com.garneren.lib.netpay.download;

public interface DownloadListener {

	void onUpdate(DownloadTask task);

}
