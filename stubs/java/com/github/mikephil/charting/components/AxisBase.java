// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): an axis' range,
// label count, granularity, grid and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

/**
 * Unlike the library, getValueFormatter here gives null when none is set instead of a default
 * formatter. setLabelCount keeps any count without limiting it to the library's range of 2 to 25.
 * calculate adds one space to both ends, where the library keeps separate minimum and maximum
 * spacing settings.
 */
public class AxisBase extends ComponentBase {
    private boolean mDrawGridLines = true;
    private boolean mDrawLabels = true;
    private boolean mDrawAxisLine = true;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private boolean mCustomMinimum;
    private boolean mCustomMaximum;
    private ValueFormatter mValueFormatter;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    /** With force, exactly count labels spread evenly from the axis minimum to its maximum. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
        mCustomMinimum = true;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
        mCustomMaximum = true;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    public String format(float value) {
        return mValueFormatter != null
                ? mValueFormatter.getFormattedValue(value)
                : String.format(Locale.getDefault(), "%.1f", value);
    }

    /** Fixes the range from the data's min and max, keeping a custom minimum or maximum. */
    public void calculate(float dataMin, float dataMax, float space) {
        float min = mCustomMinimum ? mAxisMinimum : dataMin - space;
        float max = mCustomMaximum ? mAxisMaximum : dataMax + space;
        if (max <= min) {
            if (mCustomMinimum) max = min + 1f; else min = max - 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
    }

    /** The label values over the calculated range. */
    public float[] getLabelValues() {
        float min = mAxisMinimum;
        float max = mAxisMaximum;
        int count = Math.max(mLabelCount, 2);
        if (mForceLabels) {
            float[] values = new float[count];
            for (int i = 0; i < count; i++) values[i] = min + (max - min) * i / (count - 1);
            return values;
        }
        float step = niceStep((max - min) / (count - 1));
        if (mGranularityEnabled && step < mGranularity) step = mGranularity;
        double first = Math.ceil(min / step) * step;
        int n = (int) Math.floor((max - first) / step + 1e-6) + 1;
        float[] values = new float[Math.max(n, 0)];
        for (int i = 0; i < values.length; i++) values[i] = (float) (first + i * step);
        return values;
    }

    private static float niceStep(float raw) {
        if (raw <= 0f) return 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double m = raw / magnitude;
        double nice = m <= 1 ? 1 : m <= 2 ? 2 : m <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }
}
