// Stand-in for ViewPropertyObjectAnimator (com.bartoszlipinski.viewpropertyobjectanimator):
// animates a view's layout width from its current width to the one asked for.
package com.bartoszlipinski.viewpropertyobjectanimator;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class ViewPropertyObjectAnimator {
    private final View mView;
    private int mWidth;
    private long mDuration = 300;

    private ViewPropertyObjectAnimator(View view) {
        mView = view;
    }

    public static ViewPropertyObjectAnimator animate(View view) {
        return new ViewPropertyObjectAnimator(view);
    }

    /**
     * Only width can be animated in this stub, unlike the library, which also animates height,
     * margins, padding and the usual view properties.
     */
    public ViewPropertyObjectAnimator width(int width) {
        mWidth = width;
        return this;
    }

    public ViewPropertyObjectAnimator setDuration(long duration) {
        mDuration = duration;
        return this;
    }

    public ValueAnimator start() {
        ValueAnimator animator = ValueAnimator.ofInt(mView.getWidth(), mWidth);
        animator.setDuration(mDuration);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = mView.getLayoutParams();
            if (params == null) return;
            params.width = (int) a.getAnimatedValue();
            mView.setLayoutParams(params);
        });
        animator.start();
        return animator;
    }
}
