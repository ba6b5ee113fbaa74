package com.garneren.business.ewallet.common.picture;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.garneren.business.ewallet.image.FileUtils;
import com.garneren.business.ewallet.picture.album.AlbumActivity;

import java.util.ArrayList;

/**
 * The picker PictureSelector opens: the album screen, or in camera mode the camera first. A photo
 * taken comes back like a picked picture (its path in the "images" list extra); a cancelled camera
 * leaves the albums to pick from.
 */
public class PictureGalleryActivity extends AlbumActivity {

    private static final int REQUEST_CAMERA = 101;
    private static boolean cameraMode;
    private Uri photoUri;

    public static void setCameraMode(boolean cameraMode) {
        PictureGalleryActivity.cameraMode = cameraMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (cameraMode && savedInstanceState == null) {
            photoUri = FileUtils.createImageUri(this);
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            if (camera.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(camera, REQUEST_CAMERA);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA) {
            if (resultCode == RESULT_OK && photoUri != null) {
                ArrayList<String> images = new ArrayList<>();
                images.add(FileUtils.getPathFromUri(this, photoUri));
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("images", images));
                finish();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
