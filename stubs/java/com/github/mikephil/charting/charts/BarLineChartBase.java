// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts): a chart
// with an x axis and left/right y axes, drawn with their grid lines and formatted labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * This stub draws the grey grid background by default, while in the library it is off until
     * setDrawGridBackground(true).
     */
    private boolean mDrawGridBackground = true;
    private boolean mHighlightPerDrag = true;
    /**
     * This stub only stores the zoom flags and never zooms, scales or drags the chart, while the
     * library does all three on touch.
     */
    private boolean mDoubleTapToZoom = true;
    private boolean mPinchZoom;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDrag = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return mHighlightPerDrag;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoom;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** Extra x room at each end of the axis, e.g. half a bar. */
    protected float getXSpace() {
        return 0f;
    }

    protected float xPx(float x) {
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        return mContent.left + (x - min) / (max - min) * mContent.width();
    }

    protected float yPx(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float max = mAxisLeft.getAxisMaximum();
        return mContent.bottom - (y - min) / (max - min) * mContent.height();
    }

    @Override
    protected float[] getPosition(Entry e) {
        return new float[]{xPx(e.getX()), yPx(e.getY())};
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] range = mData.getRange();
        mXAxis.calculate(range[0], range[1], getXSpace());
        mAxisLeft.calculate(range[2], range[3], (range[3] - range[2]) * 0.1f);
        // This stub computes the right axis but never draws it, while the library draws the
        // enabled right axis and its labels by default.
        mAxisRight.calculate(range[2], range[3], (range[3] - range[2]) * 0.1f);
        Paint p = mPaint;

        float[] yLabels = mAxisLeft.getLabelValues();
        boolean yText = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        if (yText) {
            mAxisLeft.applyTo(p);
            float width = 0f;
            for (float v : yLabels) width = Math.max(width, p.measureText(mAxisLeft.format(v)));
            mContent.left += width + dp(6f);
        }
        boolean xText = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        if (xText) mContent.bottom -= dp(mXAxis.getTextSize() + mXAxis.getYOffset());
        mContent.top += dp(4f);

        if (mDrawGridBackground) {
            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, p);
        }
        if (mAxisLeft.isEnabled()) {
            for (float v : yLabels) {
                float y = yPx(v);
                if (mAxisLeft.isDrawGridLinesEnabled()) gridLine(canvas, mContent.left, y, mContent.right, y);
                if (yText) {
                    mAxisLeft.applyTo(p);
                    p.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(mAxisLeft.format(v), mContent.left - dp(6f), y + p.getTextSize() / 3f, p);
                }
            }
            if (mAxisLeft.isDrawAxisLineEnabled()) gridLine(canvas, mContent.left, mContent.top, mContent.left, mContent.bottom);
        }
        if (mXAxis.isEnabled()) {
            for (float v : mXAxis.getLabelValues()) {
                float x = xPx(v);
                if (mXAxis.isDrawGridLinesEnabled()) gridLine(canvas, x, mContent.top, x, mContent.bottom);
                if (xText) {
                    mXAxis.applyTo(p);
                    p.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(mXAxis.format(v), x, mContent.bottom + dp(mXAxis.getYOffset()) + p.getTextSize(), p);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) gridLine(canvas, mContent.left, mContent.bottom, mContent.right, mContent.bottom);
        }
        p.setTextAlign(Paint.Align.LEFT);
        drawData(canvas);
    }

    private void gridLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(1f));
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(x1, y1, x2, y2, mPaint);
    }

    protected abstract void drawData(Canvas canvas);

    /** How many entries of a set the x animation has reached. */
    protected int visibleCount(DataSet<?> set) {
        return (int) Math.ceil(set.getEntryCount() * mPhaseX);
    }

    protected void drawValue(Canvas canvas, DataSet<?> set, Entry e) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTypeface(set.getValueTypeface());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        float[] pos = getPosition(e);
        canvas.drawText(set.formatValue(e.getY()), pos[0], pos[1] - dp(5f), mPaint);
        mPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * This stub picks the entry nearest the touch by pixel distance over all entries, while the
     * library first finds the closest x value and then the nearest of the entries there.
     */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            DataSet<?> set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float[] pos = getPosition(e);
                float distance = (float) Math.hypot(pos[0] - x, pos[1] - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchEnabled && mHighlightPerDrag && event.getActionMasked() == MotionEvent.ACTION_MOVE && mData != null) {
            highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
        }
        return super.onTouchEvent(event);
    }
}
