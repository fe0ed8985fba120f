// Stand-in for BlurView (eightbitlab.com.blurview): a FrameLayout that draws, under its children,
// a blurred copy of the part of the root view it covers, then a translucent white overlay. Without
// auto update the blurred copy is taken once, on the first draw.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * On each draw it redraws the root into a bitmap and blurs it; without auto update this happens
 * only on the first draw. It then always paints a translucent white layer, which the library
 * paints only when an overlay colour has been set.
 */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup mRoot;
    private BlurAlgorithm mAlgorithm;
    private float mRadius = 16f;
    private boolean mAutoUpdate = true;
    private Bitmap mBlurred;
    private boolean mCapturing;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurViewFacade setupWith(ViewGroup root) {
        mRoot = root;
        mBlurred = null;
        setWillNotDraw(false);
        return this;
    }

    @Override
    public BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm) {
        mAlgorithm = algorithm;
        mBlurred = null;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        mRadius = radius;
        mBlurred = null;
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        mAutoUpdate = enabled;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mCapturing) return;
        if (mRoot != null && mAlgorithm != null && getWidth() > 0 && getHeight() > 0
                && (mBlurred == null || mAutoUpdate)) {
            mBlurred = mAlgorithm.blur(capture(), mRadius);
        }
        if (mBlurred != null) canvas.drawBitmap(mBlurred, 0f, 0f, null);
        canvas.drawColor(Color.argb(100, 255, 255, 255));
        super.draw(canvas);
    }

    private Bitmap capture() {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] own = new int[2];
        int[] root = new int[2];
        getLocationInWindow(own);
        mRoot.getLocationInWindow(root);
        canvas.translate(root[0] - own[0], root[1] - own[1]);
        mCapturing = true;
        try {
            mRoot.draw(canvas);
        } finally {
            mCapturing = false;
        }
        return bitmap;
    }
}
