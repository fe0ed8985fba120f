// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): draws the slices
// of its one data set, the hole and the values (as percentages when asked), and highlights the
// slice tapped.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {
    private static final float START_ANGLE = 270f;
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private boolean mDrawCenterText = true;
    /**
     * This stub only stores the flag and never rotates the pie on a drag, while the library lets
     * the user rotate it by default.
     */
    private boolean mRotationEnabled = true;
    private float mHoleRadius = 50f;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
    }

    public float getHoleRadius() {
        return mHoleRadius;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        if (total <= 0f) return;
        boolean outside = set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float textRoom = outside ? dp(set.getValueTextSize()) * 3f : 0f;
        mCenterX = mContent.centerX();
        mCenterY = mContent.centerY();
        float radius = Math.min(mContent.width(), mContent.height()) / 2f;
        if (outside) radius /= 1f + set.getValueLinePart1Length();
        mRadius = Math.max(radius - textRoom / 2f, dp(10f));

        Paint p = mPaint;
        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = 360f * set.getEntryForIndex(i).getY() / total * mPhaseX;
            float r = mHighlight != null && (int) mHighlight.getX() == i ? mRadius + dp(6f) : mRadius;
            RectF oval = new RectF(mCenterX - r, mCenterY - r, mCenterX + r, mCenterY + r);
            p.setStyle(Paint.Style.FILL);
            p.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, p);
            if (set.getSliceSpace() > 0f && set.getEntryCount() > 1) {
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(dp(set.getSliceSpace()));
                p.setColor(Color.WHITE);
                canvas.drawArc(oval, angle, sweep, true, p);
            }
            angle += sweep;
        }
        // Unlike the library, this stub draws no translucent ring around the hole and no entry
        // labels inside the slices, and the library draws both by default.
        if (mDrawHole) {
            p.setStyle(Paint.Style.FILL);
            p.setColor(Color.WHITE);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadius / 100f, p);
        }
        if (set.isDrawValuesEnabled()) drawValues(canvas, set, total, outside);
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, boolean outside) {
        Paint p = mPaint;
        float angle = START_ANGLE;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float y = set.getEntryForIndex(i).getY();
            float sweep = 360f * y / total * mPhaseX;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String text = set.formatValue(mUsePercentValues ? y / total * 100f : y);
            float tx;
            float ty;
            if (outside) {
                float r2 = mRadius * (1f + set.getValueLinePart1Length());
                float x2 = mCenterX + r2 * cos;
                float y2 = mCenterY + r2 * sin;
                tx = x2 + Math.signum(cos) * mRadius * set.getValueLinePart2Length();
                ty = y2;
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(dp(1f));
                p.setColor(set.getValueLineColor());
                canvas.drawLine(mCenterX + mRadius * cos, mCenterY + mRadius * sin, x2, y2, p);
                canvas.drawLine(x2, y2, tx, ty, p);
                p.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            } else {
                float r = mDrawHole ? mRadius * (1f + mHoleRadius / 100f) / 2f : mRadius * 0.6f;
                tx = mCenterX + r * cos;
                ty = mCenterY + r * sin;
                p.setTextAlign(Paint.Align.CENTER);
            }
            p.setStyle(Paint.Style.FILL);
            p.setColor(set.getValueTextColor());
            p.setTypeface(set.getValueTypeface());
            p.setTextSize(dp(set.getValueTextSize()));
            canvas.drawText(text, tx, ty + p.getTextSize() / 3f, p);
            angle += sweep;
        }
        p.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected float[] getPosition(Entry e) {
        return new float[]{mCenterX, mCenterY - mRadius};
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = mData.getDataSet();
        float total = total(set);
        double distance = Math.hypot(x - mCenterX, y - mCenterY);
        if (total <= 0f || distance > mRadius || (mDrawHole && distance < mRadius * mHoleRadius / 100f)) return null;
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - mCenterY, x - mCenterX));
        float fromStart = ((touchAngle - START_ANGLE) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += 360f * set.getEntryForIndex(i).getY() / total;
            if (fromStart < angle) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }
}
