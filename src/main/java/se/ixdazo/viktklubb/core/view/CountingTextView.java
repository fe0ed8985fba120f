/*
 * Keeps a target number in `value` and shows it as text, either at once or by animating over 800
 * ms from the number currently on screen. `value` always holds the latest target and `animator`
 * holds the running count or null. Each entry point cancels the old count before changing either,
 * so two counts never write text at the same time. Text comes from the formatter when one is set,
 * else from String.valueOf.
 */
package se.ixdazo.viktklubb.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a number through its formatter. update() counts from the shown value to the new one,
 * setValue() shows the new value at once.
 */
public class CountingTextView extends AppCompatTextView {

    public interface ValueFormatter {
        String formatValue(float value);
    }

    private static final long COUNTING_DURATION_MILLIS = 800L;

    private ValueFormatter formatter;
    private float value;
    private ValueAnimator animator;

    public CountingTextView(Context context) {
        super(context);
    }

    public CountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ValueFormatter getFormatter() {
        return formatter;
    }

    public void setFormatter(ValueFormatter formatter) {
        this.formatter = formatter;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        cancelCounting();
        this.value = value;
        show(value);
    }

    public void update(float newValue) {
        // A count that is interrupted continues from the number on screen. For example, if 0→100
        // is at 40 and update(60) arrives, it animates 40→60 instead of jumping. After a finished
        // count the animator is still kept, and its last value is the end value.
        float from = animator != null ? (float) animator.getAnimatedValue() : value;
        cancelCounting();
        // The target is stored before the count starts, so getValue reports the destination while
        // the text is still counting.
        value = newValue;
        animator = ValueAnimator.ofFloat(from, newValue).setDuration(COUNTING_DURATION_MILLIS);
        animator.addUpdateListener(animation -> show((float) animation.getAnimatedValue()));
        animator.start();
    }

    private void cancelCounting() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    private void show(float shownValue) {
        // Without a formatter the raw float is shown, e.g. 12.0 for 12.
        setText(formatter != null ? formatter.formatValue(shownValue) : String.valueOf(shownValue));
    }

    @Override
    protected void onDetachedFromWindow() {
        // The counting stops with the view; the text then shows the final value.
        if (animator != null) {
            cancelCounting();
            show(value);
        }
        super.onDetachedFromWindow();
    }
}
