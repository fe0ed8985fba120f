/*
 * Base for AppCompat screens that ties shared behaviour to the lifecycle, so subclasses must call
 * super in each lifecycle override: onStop and onDestroy dispose CompositeDisposables that onStart
 * and onCreate create. The activity is an EventBus subscriber only while resumed, and on pause it
 * also dismisses the single TapTargetView tutorial that showTutorialHint keeps through
 * registerTutorial. Fragment transactions, Up navigation and thin wrappers over ActivityUtils are
 * shared here. A result with request code 74 and RESULT_OK makes it search the content view for a
 * visible ErrorView and invoke that view's action.
 */
package se.ixdazo.viktklubb.core.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AnimatorRes
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NavUtils
import androidx.core.view.children
import androidx.fragment.app.Fragment
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.play.core.appupdate.AppUpdateInfo
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.view.error.ErrorView
import se.ixdazo.viktklubb.model.SystemNavigationMeasure
import se.ixdazo.viktklubb.utils.TutorialHint
import timber.log.Timber

abstract class BaseAppCompatActivity : AppCompatActivity() {

    /**
     * Lives from onCreate to onDestroy, for subscriptions that should outlast the activity being
     * stopped.
     */
    private var strongCompositeDisposable: CompositeDisposable? = null
    /**
     * Recreated in every onStart and disposed in onStop; a fresh one is needed because a disposed
     * CompositeDisposable at once disposes anything later added to it.
     */
    private var weakCompositeDisposable: CompositeDisposable? = null

    internal var lastToolbarAnimation: Long = System.currentTimeMillis()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        strongCompositeDisposable = CompositeDisposable()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        weakCompositeDisposable = CompositeDisposable()
    }

    @CallSuper
    override fun onStop() {
        // The !! assumes onStart has run first; disposing ends every subscription added since that
        // onStart.
        weakCompositeDisposable!!.dispose()
        super.onStop()
    }

    @CallSuper
    override fun onDestroy() {
        strongCompositeDisposable!!.dispose()
        super.onDestroy()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        registerEventBus()
    }

    private fun registerEventBus() {
        try {
            // Unregistering first keeps a repeat registration from throwing for an already
            // registered subscriber; any exception, including the one for a class with no
            // @Subscribe methods, is swallowed.
            EventBus.getDefault().unregister(this)
            EventBus.getDefault().register(this)
        } catch (ignored: Throwable) {
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // Events are received only between onResume and onPause, and a showing tutorial is
        // dismissed with false, meaning its target was not tapped.
        EventBus.getDefault().unregister(this)
        tutorialView?.dismiss(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up goes to the parent activity declared for this one, or acts like Back when none is
        // declared. CLEAR_TOP with SINGLE_TOP brings an existing parent instance forward instead
        // of stacking a new one, and true consumes the item.
        if (item.itemId == android.R.id.home) {
            val upIntent = NavUtils.getParentActivityIntent(this)
            if (upIntent == null) {
                onBackPressed()
            } else {
                upIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                NavUtils.navigateUpTo(this, upIntent)
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Uses the fragment's simple class name as its tag and back stack name, so two fragments of
     * one class share a tag.
     */
    open fun injectFragment(
        fragment: Fragment,
        containerId: Int,
        @AnimatorRes enterAnim: Int = -1224,
        @AnimatorRes exitAnim: Int = -1224,
        @AnimatorRes popEnterAnim: Int = -1224,
        @AnimatorRes popExitAnim: Int = -1224,
        addToBackstack: Boolean = false,
        replace: Boolean = true
    ) {
        injectFragment(
            fragment,
            fragment.javaClass.simpleName,
            containerId,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
            addToBackstack,
            replace = replace
        )
    }

    fun injectFragment(
        fragment: Fragment,
        tag: String,
        containerId: Int,
        @AnimatorRes enterAnim: Int = -1224,
        @AnimatorRes exitAnim: Int = -1224,
        @AnimatorRes popEnterAnim: Int = -1224,
        @AnimatorRes popExitAnim: Int = -1224,
        addToBackstack: Boolean = false,
        replace: Boolean = true
    ) {
        try {
            val transaction = supportFragmentManager.beginTransaction()

            // -1224 marks an animation as not given; custom animations are set only when both
            // enter and exit differ from it, and the pop values are passed as they are.
            if (enterAnim != -1224 && exitAnim != -1224) {
                transaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)
            }

            // An added fragment with replace false is attached again; replace true swaps the
            // container's content even for an added fragment; otherwise the fragment is added
            // alongside what the container holds.
            if (fragment.isAdded && !replace) {
                transaction.attach(fragment)
            } else if (replace) {
                transaction.replace(containerId, fragment, tag)
                if (addToBackstack) {
                    transaction.addToBackStack(tag)
                }
            } else {
                transaction.add(containerId, fragment, tag)
                if (addToBackstack) {
                    transaction.addToBackStack(tag)
                }
            }
            // commit throws IllegalStateException once state has been saved; it is caught and
            // printed, so the transaction is dropped.
            transaction.commit()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /*
     * Tutorial (take over)
     */

    private var tutorialView: TapTargetView? = null

    @Suppress("UNUSED_PARAMETER")
    fun registerTutorial(
        tapTargetView: TapTargetView,
        feature: TutorialHint.TutorialHintFeature? = null
    ) {
        // Only the view is kept; the feature argument is ignored.
        tutorialView = tapTargetView
    }

    @CallSuper
    open fun onSystemNavigationMeasured(systemNavigationMeasure: SystemNavigationMeasure) {
        Timber.d("Measured system nav: $systemNavigationMeasure")
    }

    /*
    * Tutorial hint
    */

    fun showTutorialHint(
        tapTarget: TapTarget,
        listener: TapTargetView.Listener? = null
    ) {
        // At most one hint shows at a time: a request made while the registered view is still
        // visible is dropped, not queued.
        if (tutorialView == null || tutorialView?.isVisible == false) {
            val tapTargetView: TapTargetView
            if (listener != null) {
                tapTargetView = TapTargetView.showFor(
                    this,
                    tapTarget,
                    listener
                )
            } else {
                tapTargetView = TapTargetView.showFor(
                    this,
                    tapTarget
                )
            }
            registerTutorial(tapTargetView)
        }
    }

    /*
     * Activity ext
     */

    internal fun displayWarningMessage(
        title: String,
        message: String,
        positiveText: String? = null,
        positiveAction: (() -> Unit)? = null,
        negativeText: String? = null,
        negativeAction: (() -> Unit)? = null,
        negativeText2: String? = null,
        negativeAction2: (() -> Unit)? = null
    ) {
        ActivityUtils.displayWarningMessage(
            this,
            title,
            message,
            positiveText,
            positiveAction,
            negativeText,
            negativeAction,
            negativeText2,
            negativeAction2
        )
    }

    internal fun finishWithPayload(
        payload: CloseActivity
    ) {
        ActivityUtils.finishWithPayload(
            this,
            payload
        )
    }

    internal fun finishAfterTransitionWithPayload(
        payload: CloseActivity
    ) {
        ActivityUtils.finishAfterTransitionWithPayload(
            this,
            payload
        )
    }

    internal fun startImmediateAppUpdateFlow(
        appUpdateInfo: AppUpdateInfo
    ) {
        ActivityUtils.startImmediateAppUpdateFlow(
            this,
            appUpdateInfo
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result still reaches super after this check.
        if (requestCode == 74 && resultCode == Activity.RESULT_OK) {
            findErrorView()?.let { view ->
                if (view.visibility == View.VISIBLE) {
                    view.onActionClicked?.invoke()
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun findErrorView(): ErrorView? {
        // Starts from the first child of the content frame, the root of the layout set by
        // setContentView.
        return (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup?)?.let {
            lookForErrorViewInGroup(it)
        }
    }

    private fun lookForErrorViewInGroup(viewGroup: ViewGroup): ErrorView? {
        // Depth-first search in child order that returns the first ErrorView found; the group
        // passed in is not itself tested.
        for (view in viewGroup.children) {
            val errorView = if (view is ErrorView) {
                view
            } else if (view is ViewGroup) {
                lookForErrorViewInGroup(view)
            } else {
                null
            }

            if (errorView != null) {
                return errorView
            }
        }

        return null
    }

    companion object
}
