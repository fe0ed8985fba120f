// Stand-in for EasyImage 3 (pl.aprilapps.easyphotopicker): starts the system picker intents and
// turns what they return (a file or content Uri, several of them, or a camera thumbnail) into
// local files handed to the callbacks.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system picker intents and turns each returned Uri, clip list or camera thumbnail into
 * a local file under the cache folder; the Context given to the Builder is not used.
 */
public class EasyImage {
    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }

    private static final int REQUEST_CHOOSER = 0x3A01;
    private static final int REQUEST_DOCUMENTS = 0x3A02;
    private final String mChooserTitle;
    private final ChooserType mChooserType;
    private final String mFolderName;

    private EasyImage(Builder builder) {
        mChooserTitle = builder.mChooserTitle;
        mChooserType = builder.mChooserType;
        mFolderName = builder.mFolderName;
    }

    /** The gallery, and with CAMERA_AND_GALLERY the camera too, in the system chooser. */
    public void openChooser(Activity activity) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        Intent chooser = Intent.createChooser(gallery, mChooserTitle);
        if (mChooserType == ChooserType.CAMERA_AND_GALLERY) {
            // The camera intent carries no output Uri, so the camera hands back only a small
            // thumbnail bitmap, which is saved below as a CAMERA_IMAGE file; the library instead
            // has the camera write a full-size photo into a file it prepares.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        }
        activity.startActivityForResult(chooser, REQUEST_CHOOSER);
    }

    public void openDocuments(Activity activity) {
        Intent documents = new Intent(Intent.ACTION_OPEN_DOCUMENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(documents, REQUEST_DOCUMENTS);
    }

    /** Acts only on the results of openChooser and openDocuments. */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        MediaSource source = requestCode == REQUEST_CHOOSER ? MediaSource.CHOOSER
                : requestCode == REQUEST_DOCUMENTS ? MediaSource.DOCUMENTS : null;
        if (source == null) return;
        if (resultCode != Activity.RESULT_OK || data == null) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            List<MediaFile> files = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) files.add(toMediaFile(activity, clip.getItemAt(i).getUri()));
            } else if (data.getData() != null) {
                files.add(toMediaFile(activity, data.getData()));
            } else if (data.getParcelableExtra("data") instanceof Bitmap) {
                source = MediaSource.CAMERA_IMAGE;
                File file = newFile(activity);
                try (OutputStream out = new FileOutputStream(file)) {
                    ((Bitmap) data.getParcelableExtra("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                files.add(new MediaFile(file));
            }
            if (files.isEmpty()) throw new IOException("The picker returned no image");
            callbacks.onMediaFilesPicked(files.toArray(new MediaFile[0]), source);
        } catch (IOException | RuntimeException e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    /** A file Uri is handed back as it is; other content is copied into a new local file. */
    private MediaFile toMediaFile(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new MediaFile(new File(uri.getPath()));
        File file = newFile(context);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return new MediaFile(file);
    }

    private File newFile(Context context) throws IOException {
        File folder = new File(context.getCacheDir(), mFolderName);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        return File.createTempFile("image", ".jpg", folder);
    }

    public static class Builder {
        private String mChooserTitle = "";
        private ChooserType mChooserType;
        private String mFolderName = "images";

        public Builder(Context context) {
        }

        public Builder setChooserTitle(String title) {
            mChooserTitle = title;
            return this;
        }

        public Builder setChooserType(ChooserType type) {
            mChooserType = type;
            return this;
        }

        public Builder setFolderName(String folderName) {
            mFolderName = folderName;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
