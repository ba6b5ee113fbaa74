package com.garneren.business.ewallet.picture.util;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.garneren.business.ewallet.common.picture.PictureItem;
import com.garneren.business.ewallet.picture.album.model.Album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store off the main thread and hands the albums to
 * the listener on the main thread: first "所有图片" with every picture, then one album per folder,
 * newest pictures first.
 */
public class AlbumLoader {

    public interface OnAlbumsLoadedListener {
        void onLoaded(List<Album> albums);
    }

    private static final AlbumLoader INSTANCE = new AlbumLoader();

    private Context context;
    private OnAlbumsLoadedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlbumLoader() {
    }

    public static AlbumLoader getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(OnAlbumsLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a load; GIF pictures are listed only when includeGif is true.
     */
    public void execute(final boolean includeGif) {
        final Context appContext = context;
        final OnAlbumsLoadedListener target = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<Album> albums = load(appContext, includeGif);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (target != null) {
                            target.onLoaded(albums);
                        }
                    }
                });
            }
        }, "ewallet-album-loader").start();
    }

    private static List<Album> load(Context context, boolean includeGif) {
        Album all = new Album("所有图片");
        Map<String, Album> folders = new LinkedHashMap<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                String folder = cursor.getString(1);
                String mime = cursor.getString(2);
                if (path == null || (!includeGif && "image/gif".equals(mime))) {
                    continue;
                }
                PictureItem item = new PictureItem(path);
                all.getImages().add(item);
                String key = folder == null ? "" : folder;
                Album album = folders.get(key);
                if (album == null) {
                    album = new Album(key);
                    folders.put(key, album);
                }
                album.getImages().add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        List<Album> albums = new ArrayList<>();
        albums.add(all);
        albums.addAll(folders.values());
        return albums;
    }
}
