// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper): only its
// Guidelines option; the stand-in crops without a crop screen.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum Guidelines { ON }

    private CropImageView() {
    }
}
