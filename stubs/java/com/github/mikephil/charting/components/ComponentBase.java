// Stand-in for MPAndroidChart's ComponentBase (com.github.mikephil.charting.components): the
// switch, text style and offset shared by a chart's description, legend and axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.github.mikephil.charting.utils.Utils;

public class ComponentBase {
    private boolean mEnabled = true;
    private float mYOffset = 5f;
    private Typeface mTypeface;
    private float mTextSize = 10f;
    private int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** In dp. */
    public void setYOffset(float offset) {
        mYOffset = offset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }

    /** Sets up the paint for this component's text. */
    public void applyTo(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(mTypeface);
        paint.setTextSize(Utils.convertDpToPixel(mTextSize));
        paint.setColor(mTextColor);
    }
}
