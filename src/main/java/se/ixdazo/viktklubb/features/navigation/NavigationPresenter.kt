/*
 * Turns tab selections, floating-menu actions and EventBus events into calls on the navigation
 * view. A NavigationModel records whether the floating menu is shown and whether it is animating,
 * so scroll and insights events hide or show it at most once per animation. The view must call
 * onFloatingMenuAnimationCompleted before the next toggle can happen. Floating-menu actions
 * collapse the menu, then open their screen 200 ms later on the main thread. setupView also stores
 * the first-run and barcode-scanner introduction dates once.
 */
package se.ixdazo.viktklubb.features.navigation

import android.Manifest
import android.annotation.SuppressLint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import se.ixdazo.viktklubb.core.eventbus.Events
import se.ixdazo.viktklubb.core.repository.ContextResourcesProvider
import se.ixdazo.viktklubb.features.AbstractPresenter
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.TutorialHint

class NavigationPresenter(val view: NavigationMvp.View, private val repository: NavigationMvp.Repository) : AbstractPresenter(), NavigationMvp.Presenter, KoinComponent {

    private val res: ContextResourcesProvider by inject()
    /**
     * Starts visible and not animating. The presenter creates it fresh.
     */
    private val model: NavigationModel = NavigationModel()

    override fun setupView() {
        view.setupBottomNavigation()
        view.setupFloatingMenu()

        // Each date is written only when none is stored yet, so the first recorded value is kept
        // on later runs.
        if (!repository.isFirstRunDateSaved()) {
            repository.saveFirstRunDate()
        }
        if (!repository.isBarcodeScannerIntroductionDateSaved()) {
            repository.saveBarcodeScannerIntroductionDate()
        }
    }

    /**
     * This is checked on every resume, so the tutorial is shown again each time while the resource
     * provider reports the hint as due.
     */
    override fun onActivityResumed() {
        if (res.shouldShowTutorialHint(TutorialHint.TutorialHintFeature.SHOPPING_LIST)) {
            view.showShoppingListTutorial()
        }
    }

    override fun requestLogbookScreen() {
        view.showLogbook()
        // If this presenter is subscribed to the default bus, this event makes
        // onFloatingMenuConnectedScrollScreenOpened collapse the menu and bring it back if
        // scrolling had hidden it.
        EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollScreenOpened())
    }

    override fun requestRecipesScreen() {
        view.showRecipes()
        EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollScreenOpened())
    }

    override fun requestProfileScreen() {
        view.showProfile()
        EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollScreenOpened())
    }

    override fun requestSocialScreen() {
        view.showSocialTab()
        EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollScreenOpened())
    }

    override fun requestBarcodeScanner() {
        // Opens the scanner at once with the current time-of-day category. onScanActionClicked
        // instead waits and checks the camera permission first.
        val category = CategoriesLocal.withCurrentTimeOfDay()
        val dateTimeForLoggedFood = DateTime.now()
        view.showBarcodeScannerScreen(category, dateTimeForLoggedFood)
    }

    override fun onShoppingListActionClicked() {
        view.collapseFloatingMenu()
        view.showShoppingListScreen()
    }

    override fun onPlannedMenuActionClicked() {
        view.collapseFloatingMenu()

        val dateTimeForLoggedFood = DateTime.now()

        view.showPlannedMenu(dateTimeForLoggedFood)
    }

    /**
     * Any scroll start collapses an expanded menu. The step events below then hide or show the
     * whole menu.
     */
    @Subscribe
    fun onFloatingMenuConnectedScrollStartedScrolling(event: Events.Navigation.FloatingMenuConnectedScrollStartedStrolling) {
        view.collapseFloatingMenu()
    }

    @Subscribe
    fun onFloatingMenuConnectedScrollMovedUpAStep(event: Events.Navigation.FloatingMenuConnectedScrollMovedUpAStep) {
        hideFloatingMenuIfNecessary()
    }

    @Subscribe
    fun onFloatingMenuConnectedScrollMovedDownAStep(event: Events.Navigation.FloatingMenuConnectedScrollMovedDownAStep) {
        showFloatingMenuIfNecessary()
    }

    /**
     * Example: if scrolling hid the menu on one tab, it reappears when another tab opens. If a
     * hide animation is still running, the show request is dropped.
     */
    @Subscribe
    fun onFloatingMenuConnectedScrollScreenOpened(event: Events.Navigation.FloatingMenuConnectedScrollScreenOpened) {
        view.collapseFloatingMenu()
        showFloatingMenuIfNecessary()
    }

    @Subscribe
    fun onWeeklyInsightsShown(event: Events.Navigation.WeeklyInsightsShown) {
        hideFloatingMenuIfNecessary()
    }

    @Subscribe
    fun onWeeklyInsightsHidden(event: Events.Navigation.WeeklyInsightsHidden) {
        showFloatingMenuIfNecessary()
    }

    /**
     * Until the view calls this, both IfNecessary helpers ignore every request.
     */
    override fun onFloatingMenuAnimationCompleted() {
        model.animatingFloatingMenu = false
    }

    @SuppressLint("CheckResult")
    override fun onLogKcalActionClicked(date: DateTime) {
        view.collapseFloatingMenu()
        // Opens the screen 200 ms after collapsing the floating menu
        Single
            .just(0)
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Uses the caller's date rather than the current time, but takes the category from
                // the time of day when the delayed callback runs.
                view.showLogKcalScreen(CategoriesLocal.withCurrentTimeOfDay(), date)
            }, { })
    }

    @SuppressLint("CheckResult")
    override fun onCommonlyLoggedActionClicked() {
        view.collapseFloatingMenu()
        // Opens the screen 200 ms after collapsing the floating menu
        Single
            .just(0)
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val category = CategoriesLocal.withCurrentTimeOfDay()
                // The timestamp is taken when the delayed callback runs, about 200 ms after the
                // click.
                val dateTimeForLoggedFood = DateTime.now()
                view.showCommonlyLoggedScreen(category, dateTimeForLoggedFood)
            }, { })
    }

    @SuppressLint("CheckResult")
    override fun onSearchFoodActionClicked() {
        view.collapseFloatingMenu()
        // Opens the screen 200 ms after collapsing the floating menu
        Single
            .just(0)
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val category = CategoriesLocal.withCurrentTimeOfDay()
                val dateTimeForLoggedFood = DateTime.now()
                view.showSearchFoodScreen(category, dateTimeForLoggedFood)
            }, { })
    }

    @SuppressLint("CheckResult")
    override fun onScanActionClicked() {
        view.collapseFloatingMenu()
        // Opens the screen 200 ms after collapsing the floating menu
        Single
            .just(0)
            .delay(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Permission is checked after the delay. Without camera permission, a popup is
                // shown instead of the scanner.
                if (res.isPermissionGranted(Manifest.permission.CAMERA)) {
                    val category = CategoriesLocal.withCurrentTimeOfDay()
                    val dateTimeForLoggedFood = DateTime.now()
                    view.showBarcodeScannerScreen(category, dateTimeForLoggedFood)
                } else {
                    view.showCameraPermissionPopup()
                }
            }, { })
    }

    /**
     * Example: three scroll-up steps arrive while the menu is visible. The first sets visible
     * false and animating true and hides the menu. The next two return without effect.
     */
    private fun hideFloatingMenuIfNecessary() {
        if (!model.animatingFloatingMenu && model.floatingMenuVisible) {
            model.floatingMenuVisible = false
            model.animatingFloatingMenu = true
            view.toggleFloatingMenuVisibility(false)
        }
    }

    /**
     * Mirror of the hide helper: it shows the menu only when it is hidden and idle, then blocks
     * further toggles until the animation completes.
     */
    private fun showFloatingMenuIfNecessary() {
        if (!model.animatingFloatingMenu && !model.floatingMenuVisible) {
            model.animatingFloatingMenu = true
            model.floatingMenuVisible = true
            view.toggleFloatingMenuVisibility(true)
        }
    }
}
