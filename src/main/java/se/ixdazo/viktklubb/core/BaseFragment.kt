/*
 * Base fragment that keeps itself registered on the default EventBus only between onResume and
 * onPause. It holds subscriptions in two lazily created groups: weak ones are disposed at onStop,
 * strong ones at onDestroyView. Tutorial hints are shown through the hosting
 * BaseAppCompatActivity, and any hint registered here is dismissed on pause.
 */
package se.ixdazo.viktklubb.core

import androidx.fragment.app.Fragment
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import se.ixdazo.viktklubb.core.activity.BaseAppCompatActivity
import se.ixdazo.viktklubb.utils.TutorialHint

open class BaseFragment : Fragment() {

    private var strongCompositeDisposable: CompositeDisposable? = null
    private var weakCompositeDisposable: CompositeDisposable? = null

    private var tutorialView: TapTargetView? = null

    open fun getBaseActivity(): BaseAppCompatActivity? {
        return activity as? BaseAppCompatActivity
    }

    override fun onResume() {
        super.onResume()
        registerEventBus()
    }

    private fun registerEventBus() {
        try {
            EventBus.getDefault().unregister(this)
            EventBus.getDefault().register(this)
        } catch (_: Throwable) {
            // Registration failures are ignored
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        tutorialView?.dismiss(false)
    }

    override fun onStop() {
        // A disposed CompositeDisposable immediately disposes anything added later, so the field
        // is cleared and the next registration builds a fresh group.
        weakCompositeDisposable?.let {
            it.dispose()
            weakCompositeDisposable = null
        }
        super.onStop()
    }

    override fun onDestroyView() {
        strongCompositeDisposable?.let {
            it.dispose()
            strongCompositeDisposable = null
        }
        super.onDestroyView()
    }

    /**
     * A null disposable is ignored. Otherwise it lives until onDestroyView, across stop and
     * restart.
     */
    fun registerStrongSubscription(disposable: Disposable?) {
        disposable?.let {
            if (strongCompositeDisposable == null) {
                strongCompositeDisposable = CompositeDisposable()
            }
            strongCompositeDisposable?.add(it)
        }
    }

    fun registerWeakSubscription(disposable: Disposable?) {
        disposable?.let {
            if (weakCompositeDisposable == null) {
                weakCompositeDisposable = CompositeDisposable()
            }
            weakCompositeDisposable?.add(it)
        }
    }

    /**
     * Returns null when the host activity is not a BaseAppCompatActivity. requireActivity throws
     * if the fragment is not attached.
     */
    fun showTutorialHint(tapTarget: TapTarget, listener: TapTargetView.Listener? = null): Unit? {
        return (requireActivity() as? BaseAppCompatActivity)?.showTutorialHint(tapTarget, listener)
    }

    /**
     * Only the most recent view is kept, and onPause dismisses it.
     */
    fun registerTutorial(
        tutorialView: TapTargetView,
        feature: TutorialHint.TutorialHintFeature
    ) {
        this.tutorialView = tutorialView
    }
}
