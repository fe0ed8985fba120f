/*
 * Base activity that pads its root view by the system bar sizes so content clears transparent
 * status and navigation bars. A window-insets listener on the decor view reads the top and bottom
 * insets each time insets are dispatched. It passes them to onSystemNavigationMeasured, which
 * informs the base class and then calls onTransparentNavigationMeasured, which subclasses may
 * override. getRootView must return a view that already exists when insets first arrive.
 */
package se.ixdazo.viktklubb.core.view

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import se.ixdazo.viktklubb.core.activity.BaseAppCompatActivity
import se.ixdazo.viktklubb.model.SystemNavigationMeasure
import se.ixdazo.viktklubb.utils.ScreenUtils

abstract class TransparentNavigationActivity : BaseAppCompatActivity() {

    abstract fun getRootView(): ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTransparentNavigation()
    }

    private fun setupTransparentNavigation() {
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets: WindowInsetsCompat ->
            val stableInsetTop: Int
            val stableInsetBottom: Int
            // From API 23 the stable insets are used. On earlier versions the heights come from
            // ScreenUtils instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stableInsetTop = insets.stableInsetTop
                stableInsetBottom = insets.stableInsetBottom
            } else {
                stableInsetTop = ScreenUtils.getStatusBarHeight()
                stableInsetBottom = ScreenUtils.getNavBarHeight()
            }
            onSystemNavigationMeasured(SystemNavigationMeasure(stableInsetTop, stableInsetBottom))
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    override fun onSystemNavigationMeasured(measure: SystemNavigationMeasure) {
        super.onSystemNavigationMeasured(measure)
        onTransparentNavigationMeasured(measure)
    }

    open fun onTransparentNavigationMeasured(measure: SystemNavigationMeasure) {
        // Left and right padding are set to 0, replacing any horizontal padding the root view had.
        getRootView().setPadding(
            0,
            measure.statusBarHeight,
            0,
            measure.navBarHeight
        )
    }
}
