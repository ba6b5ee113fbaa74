// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity). It crops as a user who takes
// the frame the screen first shows: the largest centred part of the source picture with the asked
// aspect ratio, scaled down to fit the largest size, written to the destination (a file Uri) in the
// asked format (JPEG if none) and quality (90 if none). It answers RESULT_OK with the destination Uri
// (UCrop.getOutput), or UCrop.RESULT_ERROR with the error when the picture can't be read or written.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap picture;
            try (InputStream stream = getContentResolver().openInputStream(source)) {
                picture = BitmapFactory.decodeStream(stream);
            }
            if (picture == null) {
                throw new IOException("not a picture: " + source);
            }
            Bitmap cropped = crop(picture, in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            String format = in.getStringExtra(UCrop.EXTRA_COMPRESSION_FORMAT_NAME);
            try (OutputStream out = new FileOutputStream(destination.getPath())) {
                if (!cropped.compress(format == null ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.valueOf(format),
                        in.getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90), out)) {
                    throw new IOException("can't write " + destination);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (IOException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** The centred part of picture with width to height x to y (all of it if none), at most maxWidth by maxHeight. */
    private static Bitmap crop(Bitmap picture, float x, float y, int maxWidth, int maxHeight) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (x > 0 && y > 0) {
            if (width * y > height * x) {
                width = Math.round(height * x / y);
            } else {
                height = Math.round(width * y / x);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
        float scale = 1;
        if (maxWidth > 0 && maxHeight > 0) {
            scale = Math.min(scale, Math.min((float) maxWidth / width, (float) maxHeight / height));
        }
        return scale < 1 ? Bitmap.createScaledBitmap(cropped, Math.round(width * scale), Math.round(height * scale), true) : cropped;
    }
}
