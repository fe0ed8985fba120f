// Stand-in for EasyImage's MediaFile (pl.aprilapps.easyphotopicker): a picked image as a local file.
package pl.aprilapps.easyphotopicker;

import java.io.File;

public class MediaFile {
    private final File mFile;

    public MediaFile(File file) {
        mFile = file;
    }

    public File getFile() {
        return mFile;
    }
}
