// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): draws one bar per
// entry, coloured by the data set's colours in entry order.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This stub always adds half a bar of x room at each end, while the library does so only after
     * setFitBars(true).
     */
    @Override
    protected float getXSpace() {
        return mData.getBarWidth() / 2f;
    }

    /**
     * Unlike the library, which shades a highlighted bar with the set's highlight colour, this
     * stub draws no shading over it.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float half = mData.getBarWidth() / 2f;
        float base = yPx(Math.max(0f, getAxisLeft().getAxisMinimum()));
        for (BarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < visibleCount(set); i++) {
                BarEntry e = set.getEntryForIndex(i);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                float top = yPx(e.getY());
                canvas.drawRect(xPx(e.getX() - half), Math.min(top, base), xPx(e.getX() + half), Math.max(top, base), mPaint);
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, e);
            }
        }
    }
}
