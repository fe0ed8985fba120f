// Stand-in for MaterialNumberPicker (com.github.stephenvinouze.materialnumberpickercore): the
// platform NumberPicker, which picks the value between its minimum and maximum; a layout may give
// the maximum as the library's mnpMaxValue attribute.
package com.github.stephenvinouze.materialnumberpickercore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {
    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int attr = context.getResources().getIdentifier("mnpMaxValue", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        setMaxValue(a.getInt(0, getMaxValue()));
        a.recycle();
    }
}
