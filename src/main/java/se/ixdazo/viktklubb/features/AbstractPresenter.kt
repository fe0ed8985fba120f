/*
 * Gives presenters a bag of Rx subscriptions that can be dropped together, plus repeat-tolerant
 * registration with the default EventBus.
 */
package se.ixdazo.viktklubb.features

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

abstract class AbstractPresenter : BasePresenter {

    private var compositeDisposable = CompositeDisposable()

    fun registerNetworkCallSubscription(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    override fun unsubscribeNetworkCalls() {
        compositeDisposable.dispose()
        // A disposed CompositeDisposable immediately disposes anything added to it later, so a
        // fresh one keeps later registrations working.
        compositeDisposable = CompositeDisposable()
    }

    override fun registerToEventBus() {
        try {
            EventBus.getDefault().apply {
                // Unregistering first stops a second call from failing as an already-registered
                // subscriber, and any registration error is swallowed.
                unregister(this@AbstractPresenter)
                register(this@AbstractPresenter)
            }
        } catch (ex: Throwable) {
            // Registration failures are ignored
        }
    }

    override fun unregisterFromEventBus() {
            EventBus.getDefault().unregister(this@AbstractPresenter)
    }
}
