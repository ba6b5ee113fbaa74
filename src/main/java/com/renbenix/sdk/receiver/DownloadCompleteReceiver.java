/*
 * Handles two DownloadManager broadcasts. A notification click opens the system downloads list. A
 * completed download is looked up by its id and, if it succeeded with the APK media type, its file
 * Uri goes to the package installer. Both launches go through startQuietly, so a launch that
 * throws is logged instead of crashing the receiver.
 */
package com.renbenix.sdk.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.renbenix.sdk.pay.SdkLog;

/**
 * Follows the wallet app download PayTask registers it for: a completed APK download opens the
 * installer; a tap on the download notification opens the downloads list.
 */
public class DownloadCompleteReceiver extends BroadcastReceiver {

    /**
     * The standard APK MIME type. It must equal the download's recorded media type, and it is
     * reused as the installer intent's data type.
     */
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(action)) {
            Intent downloads = new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS);
            // A receiver has no activity task of its own, so each launch from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            downloads.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startQuietly(context, downloads);
            return;
        }
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
            return;
        }
        // -1 marks a missing id extra and stops the handling below.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (id < 0 || manager == null) {
            return;
        }
        // The finally block closes the cursor on every path, including the early return when no
        // row matches the id.
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        try {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            String type = cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_MEDIA_TYPE));
            if (status == DownloadManager.STATUS_SUCCESSFUL && APK_TYPE.equals(type)) {
                Uri apk = manager.getUriForDownloadedFile(id);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, APK_TYPE);
                // The read grant lets the installer open the content Uri that the download manager
                // returns.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startQuietly(context, install);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static void startQuietly(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SdkLog.logException(e);
        }
    }
}
