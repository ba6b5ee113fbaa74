// Stand-in for the EZVIZ (Ys7) open SDK (com.videogo.util.MediaScanner): has the system media
// scanner add a saved file (e.g. a picture) to the gallery. The type may be a MIME type or a file
// extension such as "jpg".
package com.videogo.util;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.webkit.MimeTypeMap;

public class MediaScanner {

    private final Context mContext;

    public MediaScanner(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void scanFile(String filePath, String mimeType) {
        String mime = mimeType;
        if (mimeType != null && !mimeType.contains("/")) {
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(mimeType.toLowerCase());
        }
        MediaScannerConnection.scanFile(mContext, new String[]{filePath}, mime == null ? null : new String[]{mime}, null);
    }
}
