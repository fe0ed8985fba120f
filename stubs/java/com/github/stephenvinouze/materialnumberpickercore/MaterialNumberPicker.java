// Stand-in for MaterialNumberPicker (com.github.stephenvinouze.materialnumberpickercore): the
// platform NumberPicker, which picks the value between its minimum and maximum.
package com.github.stephenvinouze.materialnumberpickercore;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {
    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
