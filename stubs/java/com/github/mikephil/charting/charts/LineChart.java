// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): draws each data
// set as a line with its circles, values and highlight indicator.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        Paint p = mPaint;
        for (LineDataSet set : mData.getDataSets()) {
            int count = visibleCount(set);
            if (count == 0) continue;
            // This stub draws only straight segments, while the library can also draw cubic or
            // stepped lines and a filled area below them.
            if (set.getLineWidth() > 0f && count > 1) {
                Path path = new Path();
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (i == 0) path.moveTo(xPx(e.getX()), yPx(e.getY()));
                    else path.lineTo(xPx(e.getX()), yPx(e.getY()));
                }
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(dp(set.getLineWidth()));
                p.setColor(set.getColor());
                canvas.drawPath(path, p);
            }
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                if (set.isDrawCirclesEnabled()) {
                    p.setStyle(Paint.Style.FILL);
                    p.setColor(set.getCircleColor());
                    canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), dp(set.getCircleRadius()), p);
                    if (set.getCircleHoleRadius() > 0f && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        p.setColor(Color.WHITE);
                        canvas.drawCircle(xPx(e.getX()), yPx(e.getY()), dp(set.getCircleHoleRadius()), p);
                    }
                }
                if (set.isDrawValuesEnabled()) drawValue(canvas, set, e);
            }
        }
        if (mHighlight != null) {
            LineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
            Entry e = set == null ? null : set.getEntryForX(mHighlight.getX());
            if (e != null && set.isHighlightEnabled() && set.isDrawHighlightIndicatorsEnabled()) {
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(dp(1f));
                p.setColor(set.getHighLightColor());
                canvas.drawLine(xPx(e.getX()), mContent.top, xPx(e.getX()), mContent.bottom, p);
                canvas.drawLine(mContent.left, yPx(e.getY()), mContent.right, yPx(e.getY()), p);
            }
        }
    }
}
