// Stand-in for SmartRatingBar (co.techbrewery.smartratingbar): five stars that hold, draw and
// report a rating; a touch or drag sets it (in whole or, if allowed, half stars).
package co.techbrewery.smartratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SmartRatingBar extends View {
    public interface OnRatingChangedListener {
        void onRatingChanged(float rating);
    }

    private static final int MAX_RATING = 5;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();
    private float mRating;
    private boolean mAllowHalf;
    private OnRatingChangedListener mListener;

    public SmartRatingBar(Context context) {
        super(context);
    }

    public SmartRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRating() {
        return mRating;
    }

    public void setRating(float rating) {
        float clamped = Math.max(0f, Math.min(MAX_RATING, rating));
        if (clamped == mRating) return;
        mRating = clamped;
        invalidate();
        if (mListener != null) mListener.onRatingChanged(mRating);
    }

    public boolean isAllowHalf() {
        return mAllowHalf;
    }

    public void setAllowHalf(boolean allowHalf) {
        mAllowHalf = allowHalf;
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int star = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(star * MAX_RATING, widthMeasureSpec), resolveSize(star, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float stars = event.getX() / getWidth() * MAX_RATING;
            setRating(mAllowHalf ? (float) Math.ceil(stars * 2f) / 2f : (float) Math.ceil(stars));
            if (action == MotionEvent.ACTION_UP) performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() / (float) MAX_RATING, getHeight());
        for (int i = 0; i < MAX_RATING; i++) {
            float left = i * size;
            buildStar(left + size / 2f, getHeight() / 2f, size * 0.45f);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.LTGRAY);
            canvas.drawPath(mStar, mPaint);
            float filled = Math.max(0f, Math.min(1f, mRating - i));
            if (filled > 0f) {
                int saved = canvas.save();
                canvas.clipRect(left, 0f, left + size * filled, getHeight());
                mPaint.setColor(Color.rgb(255, 193, 7));
                canvas.drawPath(mStar, mPaint);
                canvas.restoreToCount(saved);
            }
        }
    }

    private void buildStar(float cx, float cy, float radius) {
        mStar.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? radius : radius * 0.45f;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (k == 0) mStar.moveTo(x, y); else mStar.lineTo(x, y);
        }
        mStar.close();
    }
}
