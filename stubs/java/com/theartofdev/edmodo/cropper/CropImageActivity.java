// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper): crops
// the image it is given, with no crop screen: the largest centred frame of the fixed aspect ratio
// (or the whole image), saved as JPEG at the asked quality. Returns the new file's Uri, or
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(intent.getData())) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) throw new IOException("Cannot decode " + intent.getData());
            int ax = intent.getIntExtra(CropImage.EXTRA_ASPECT_X, 0);
            int ay = intent.getIntExtra(CropImage.EXTRA_ASPECT_Y, 0);
            if (intent.getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false) && ax > 0 && ay > 0) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int cw = (long) w * ay > (long) h * ax ? h * ax / ay : w;
                int ch = (long) w * ay > (long) h * ax ? h : w * ay / ax;
                bitmap = Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(cw, 1), Math.max(ch, 1));
            }
            File output = File.createTempFile("cropped", ".jpg", getCacheDir());
            try (OutputStream out = new FileOutputStream(output)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, intent.getIntExtra(CropImage.EXTRA_QUALITY, 90), out);
            }
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(output)));
        } catch (IOException | RuntimeException e) {
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, new Intent().putExtra(CropImage.EXTRA_ERROR, e));
        }
        finish();
    }
}
