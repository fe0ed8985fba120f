// Stand-in for EasyImage's ChooserType (pl.aprilapps.easyphotopicker): which sources the chooser
// offers besides the gallery.
package pl.aprilapps.easyphotopicker;

public enum ChooserType { CAMERA_AND_GALLERY }
