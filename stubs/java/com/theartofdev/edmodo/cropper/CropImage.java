// Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo.cropper): starts
// CropImageActivity on an image and reads back its result (the cropped file's Uri or the error).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the crop intent and reads back its result. setGuidelines keeps its value in a field but
 * never puts it into the intent, so it has no effect in this stub, unlike the library, where it
 * sets the crop overlay's guidelines.
 */
public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String EXTRA_ASPECT_X = "cropper.aspect_x";
    static final String EXTRA_ASPECT_Y = "cropper.aspect_y";
    static final String EXTRA_FIX_ASPECT_RATIO = "cropper.fix_aspect_ratio";
    static final String EXTRA_QUALITY = "cropper.quality";
    static final String EXTRA_ERROR = "cropper.error";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result CropImageActivity returned, or null for no data. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult(data.getData(), (Exception) data.getSerializableExtra(EXTRA_ERROR));
    }

    public static final class ActivityResult {
        private final Uri mUri;
        private final Exception mError;

        ActivityResult(Uri uri, Exception error) {
            mUri = uri;
            mError = error;
        }

        public Uri getUri() {
            return mUri;
        }

        public Exception getError() {
            return mError;
        }
    }

    public static final class ActivityBuilder {
        private final Intent mIntent = new Intent();
        private CropImageView.Guidelines mGuidelines;

        private ActivityBuilder(Uri source) {
            mIntent.setData(source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mGuidelines = guidelines;
            return this;
        }

        public ActivityBuilder setAspectRatio(int x, int y) {
            mIntent.putExtra(EXTRA_ASPECT_X, x).putExtra(EXTRA_ASPECT_Y, y);
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fix) {
            mIntent.putExtra(EXTRA_FIX_ASPECT_RATIO, fix);
            return this;
        }

        public ActivityBuilder setOutputCompressQuality(int quality) {
            mIntent.putExtra(EXTRA_QUALITY, quality);
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(new Intent(mIntent).setClass(activity, CropImageActivity.class),
                    CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
