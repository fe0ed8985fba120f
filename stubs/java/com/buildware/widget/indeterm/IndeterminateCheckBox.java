// Stand-in for IndeterminateCheckBox (com.buildware.widget.indeterm): a checkbox with a third,
// indeterminate state (null), set only by the app; a click checks an unchecked or indeterminate box
// and unchecks a checked one, and every change of state is reported to the listener.
package com.buildware.widget.indeterm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

/**
 * Unlike the library, which shows the indeterminate state through an indeterminate state of its
 * button drawable, this stub's onDraw draws a short line itself in the text colour across the
 * middle of the box.
 */
public class IndeterminateCheckBox extends AppCompatCheckBox {
    public interface OnStateChangedListener {
        void onStateChanged(IndeterminateCheckBox checkBox, Boolean state);
    }

    private final Paint mDashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Boolean mState;
    private OnStateChangedListener mListener;

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Boolean getState() {
        return mState;
    }

    public void setState(Boolean state) {
        boolean changed = state == null ? mState != null : !state.equals(mState);
        mState = state;
        super.setChecked(state != null && state);
        invalidate();
        if (changed && mListener != null) mListener.onStateChanged(this, state);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        setState(checked);
    }

    @Override
    public void toggle() {
        setState(mState == null || !mState);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable button = CompoundButtonCompat.getButtonDrawable(this);
        if (mState == null && button != null) {
            int height = button.getIntrinsicHeight();
            int top = (getHeight() - height) / 2;
            int left = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - button.getIntrinsicWidth() : 0;
            mDashPaint.setColor(getCurrentTextColor());
            mDashPaint.setStrokeWidth(height / 8f);
            float y = top + height / 2f;
            canvas.drawLine(left + button.getIntrinsicWidth() * 0.3f, y, left + button.getIntrinsicWidth() * 0.7f, y, mDashPaint);
        }
    }
}
