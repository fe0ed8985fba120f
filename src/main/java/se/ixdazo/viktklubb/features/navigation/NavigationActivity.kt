/*
 * Hosts the app's home screen. A bottom tab bar swaps four tab fragments inside one container, and
 * a floating plus menu opens the logging, planning and shopping-list screens. User input goes to a
 * NavigationPresenter built in onCreate, which calls back into the View methods here. A view model
 * supplies the selected day, analytics helpers and an event stream that can start the immediate
 * app update flow. The visible tab's tag is kept in shared preferences under "last_fragment_tag",
 * and getCurrentFragment reads it back to hide or skip that fragment. The presenter's event bus
 * registration follows onResume and onPause.
 */
package se.ixdazo.viktklubb.features.navigation

import android.Manifest
import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment

import com.getbase.floatingactionbutton.FloatingActionButton
import com.getbase.floatingactionbutton.FloatingActionsMenu
import com.getkeepsafe.taptargetview.TapTargetView

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.LogQuickKcalRequested
import se.ixdazo.viktklubb.core.RequestImmediateAppUpdateFlow
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackNavigationTabClicked
import se.ixdazo.viktklubb.core.eventbus.Events
import se.ixdazo.viktklubb.core.extensions.onCameraPermissionDenied
import se.ixdazo.viktklubb.core.extensions.sharedPreferences
import se.ixdazo.viktklubb.core.extensions.sharedPreferencesEditor
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.BottomNavigationTabs
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.features.initialization.WelcomeActivity
import se.ixdazo.viktklubb.features.logbook.LogbookFragment
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.profile.ProfileFragment
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivity
import se.ixdazo.viktklubb.features.search.food.FoodSearchActivity
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodActivity
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListActivity
import se.ixdazo.viktklubb.features.social.SocialFragment
import se.ixdazo.viktklubb.legacy.fragments.RecipesFragment
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.SystemNavigationMeasure
import se.ixdazo.viktklubb.utils.TutorialHint

import timber.log.Timber

class NavigationActivity : TransparentNavigationActivity(), NavigationMvp.View {

    companion object {
        /**
         * Opens the home screen as a new task. CLEAR_TASK together with NEW_TASK ends every
         * activity already in the task, so back does not return to the caller. The tab tag
         * defaults to "LOGBOOK". If null is passed, a null extra is stored and onCreate also falls
         * back to the logbook.
         */
        fun start(
            activity: Activity,
            action: String? = null,
            data: Bundle? = null,
            tabToShow: String? = "LOGBOOK"
        ) {
            val intent = Intent(activity, NavigationActivity::class.java)
            if (action != null) {
                intent.action = action
            }
            if (data != null) {
                intent.putExtras(data)
            }
            // This is put after the data bundle, so it replaces any entry with the same key in
            // that bundle.
            intent.putExtra("com.oblera.ship_initial_logbook_tab_selected_tag", tabToShow)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The result comes back under request code 13. onActivityResult here only acts on code
            // 75 and otherwise just forwards it to the visible tab fragment.
            activity.startActivityForResult(
                intent,
                13 // back to home screen request code
            )
        }

        /**
         * This opens the app at the home screen and on a specific tab.
         */
        fun bringToFrontWithTabOpen(activity: Activity, tabToShow: String) {
            // CLEAR_TOP removes the activities above an existing instance. If that instance
            // receives the intent through onNewIntent, only "RECIPES" switches the tab. If the
            // activity is created anew, onCreate honours any tag.
            val intent = Intent(activity, NavigationActivity::class.java)
            intent.putExtra("com.oblera.ship_initial_logbook_tab_selected_tag", tabToShow)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            activity.startActivity(intent)
        }

        /**
         * Intent that brings the navigation activity to the front.
         */
        fun bringToFrontIntent(activity: Activity): Intent {
            // Carries no tab extra. A fresh onCreate therefore selects the logbook, and
            // onNewIntent leaves the current tab unchanged.
            return Intent(activity, NavigationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
        }
    }

    /**
     * Returns the layout root for the base class. It is only valid after setContentView in
     * onCreate.
     */
    override fun getRootView(): ViewGroup {
        return findViewById(R.id.rootViewAtNavigationActivity)
    }

    /**
     * Assigned in onCreate. Any presenter call before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: NavigationMvp.Presenter
    /**
     * Resolved through Koin the first time it is accessed.
     */
    internal val viewModel: NavigationViewModel by viewModel()

    private val tracking: Tracking by inject()

    /**
     * These lazy lookups must first be touched after setContentView. The first result is cached,
     * so a lookup made earlier would keep a null view.
     */
    private val bottomTabs: BottomNavigationTabs by lazy { findViewById<BottomNavigationTabs>(R.id.bottomTabsAtNavigationActivity) }
    private val container: ViewGroup by lazy { findViewById<ViewGroup>(R.id.containerAtNavigationActivity) }
    private val floatingMenu: FloatingActionsMenu by lazy { findViewById<FloatingActionsMenu>(R.id.floatingMenu) }
    private val floatingMenuScrim: View by lazy { findViewById<View>(R.id.floatingMenuScrim) }
    private val plannedMenuFloatingActionButton: FloatingActionButton by lazy { findViewById<FloatingActionButton>(R.id.plannedMenuFloatingActionButton) }
    private val shoppingListFloatingActionButton: FloatingActionButton by lazy { findViewById<FloatingActionButton>(R.id.shoppingListFloatingActionButton) }
    private val logKcalFloatingActionButton: FloatingActionButton by lazy { findViewById<FloatingActionButton>(R.id.logKcalFloatingActionButton) }
    private val commonlyLoggedFloatingActionButton: FloatingActionButton by lazy { findViewById<FloatingActionButton>(R.id.commonlyLoggedFloatingActionButton) }
    private val searchFoodFloatingActionButton: FloatingActionButton by lazy { findViewById<FloatingActionButton>(R.id.searchFoodFloatingActionButton) }
    private val scanFloatingActionButton: FloatingActionButton by lazy { findViewById<FloatingActionButton>(R.id.scanFloatingActionButton) }
    private val coordinatorLayout: CoordinatorLayout by lazy { findViewById<CoordinatorLayout>(R.id.coordinatorLayout) }
    private val navBarBackgroundView: View by lazy { findViewById<View>(R.id.navBarBackgroundViewAtNavigationActivity) }

    /**
     * Order matters here. The layout must exist before any lazy view is touched, and the presenter
     * must exist before the tab selection below can route to it through the tab callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_navigation)

        setupEventsObserver()

        presenter = NavigationPresenter(this, NavigationRepository())
        presenter.setupView()

        (intent.getStringExtra("com.oblera.ship_initial_logbook_tab_selected_tag")
            ?: "LOGBOOK")
            .run {
                bottomTabs.setSelectedTab(getTabPosition(this))
            }

        // The safe call skips the subscription when the tracker exposes no in-app message handler.
        tracking.brazeTracker?.subscribeToInAppMessages(this)
    }

    /**
     * getIntent is not replaced here, so the intent read in onCreate stays the original one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The restart action sends the user back through WelcomeActivity and closes this screen.
        if (intent.action == "se.ixdazo.viktklubb.loggbok.restart_app") {
            restartApp()
        }

        val tabToShow = intent.getStringExtra("com.oblera.ship_initial_logbook_tab_selected_tag")
        // Only the recipes tag is honoured for an already running instance. Any other tag,
        // including "LOGBOOK", keeps the current tab.
        if (tabToShow == "RECIPES") {
            bottomTabs.setSelectedTab(getTabPosition("RECIPES"))
        }
    }

    private fun restartApp() {
        Timber.d("Restarting app")
        startActivity(Intent(this, WelcomeActivity::class.java))
        finish()
    }

    /**
     * Pushes the tab bar above the system navigation bar and fits the fragment container between
     * the status bar and the navigation bar. For example, a navBarHeight of 48 gives both the tab
     * bar and the container a bottom margin of 48. Reassigning layoutParams makes the view lay out
     * again with the new margins.
     */
    override fun onTransparentNavigationMeasured(measure: SystemNavigationMeasure) {
        bottomTabs.layoutParams = (bottomTabs.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.bottomMargin = measure.navBarHeight
        }

        container.layoutParams = (container.layoutParams as? ConstraintLayout.LayoutParams)?.also {
            it.topMargin = measure.statusBarHeight
            it.bottomMargin = measure.navBarHeight
        }
    }

    /**
     * Maps tab tags to bar positions. setupBottomNavigation maps the same positions back to
     * screens, so the two mappings must stay in step. "MORE" is position 3, which opens the social
     * screen.
     */
    private fun getTabPosition(tag: String) =
        when (tag) {
            "RECIPES" -> 1
            "PROFILE" -> 2
            "MORE" -> 3
            else -> 0 // "LOGBOOK"
        }

    override fun onResume() {
        super.onResume()
        // The event bus registration here is paired with the unregister in onPause, so the
        // presenter only receives bus events while this activity is in the foreground.
        presenter.onActivityResumed()
        presenter.registerToEventBus()
        // Checked on every resume. If an update is required, the answer arrives as a
        // RequestImmediateAppUpdateFlow event in setupEventsObserver.
        viewModel.checkForImmediateUpdate()
    }

    override fun onPause() {
        super.onPause()
        presenter.unregisterFromEventBus()
    }

    /**
     * The observer is bound to this activity's lifecycle. peekContent reads an event without
     * consuming it, and only an update request is marked handled, so other event types stay
     * available to other observers.
     */
    private fun setupEventsObserver() {
        viewModel.events.observe(this, {
            it.peekContent().run {
                when (this) {
                    is RequestImmediateAppUpdateFlow -> {
                        it.setHandled()
                        startImmediateAppUpdateFlow(appUpdateInfo)
                    }
                }
            }
        })
    }

    /**
     * Each tab position asks the presenter for its screen. A tab click is only reported to
     * analytics when the callback flags the selection as user-triggered.
     */
    override fun setupBottomNavigation() {
        bottomTabs.setupTabs { position, userTriggered ->
            when (position) {
                1 -> {
                    presenter.requestRecipesScreen()
                    if (userTriggered) {
                        tracking.trackNavigationTabClicked("Recipes")
                    }
                }
                2 -> {
                    presenter.requestProfileScreen()
                    if (userTriggered) {
                        tracking.trackNavigationTabClicked("Profile")
                    }
                }
                // Position 3 is tracked as "Social", although its fragment tag is "MORE".
                3 -> {
                    presenter.requestSocialScreen()
                    if (userTriggered) {
                        tracking.trackNavigationTabClicked("Social")
                    }
                }
                0 -> {
                    presenter.requestLogbookScreen()
                    if (userTriggered) {
                        tracking.trackNavigationTabClicked("Logbook")
                    }
                }
            }
        }
    }

    /**
     * The scrim fades to 0.3 alpha over 300 ms while the menu is open. On collapse it fades to 0
     * and is only set to GONE in the end action, so the fade stays visible until it finishes. Each
     * fade starts from whatever alpha the scrim has at that moment.
     */
    override fun setupFloatingMenu() {
        floatingMenu.setOnFloatingActionsMenuUpdateListener(object : FloatingActionsMenu.OnFloatingActionsMenuUpdateListener {
            override fun onMenuCollapsed() {
                viewModel.trackPlusMenuCollapsed()
                floatingMenuScrim
                    .animate()
                    .alpha(0.0f)
                    .setDuration(300)
                    .withEndAction {
                        floatingMenuScrim.visibility = View.GONE
                    }.start()
            }

            override fun onMenuExpanded() {
                viewModel.trackPlusMenuExpanded()
                // Made visible before the fade starts, otherwise the fade-in would not be seen.
                floatingMenuScrim.visibility = View.VISIBLE
                floatingMenuScrim
                    .animate()
                    .alpha(0.3f)
                    .setDuration(300)
                    .start()
            }
        })

        plannedMenuFloatingActionButton.setOnClickListener {
            viewModel.trackPlusMenuItemClicked(it.id)
            presenter.onPlannedMenuActionClicked()
        }

        shoppingListFloatingActionButton.setOnClickListener {
            viewModel.trackPlusMenuItemClicked(it.id)
            presenter.onShoppingListActionClicked()
        }

        logKcalFloatingActionButton.setOnClickListener {
            viewModel.trackPlusMenuItemClicked(it.id)
            // If the view model has no selected day yet, the click is tracked but nothing opens.
            viewModel.selectedDayLiveData.value?.run {
                presenter.onLogKcalActionClicked(this)
            }
        }

        commonlyLoggedFloatingActionButton.setOnClickListener {
            viewModel.trackPlusMenuItemClicked(it.id)
            presenter.onCommonlyLoggedActionClicked()
        }

        searchFoodFloatingActionButton.setOnClickListener {
            viewModel.trackPlusMenuItemClicked(it.id)
            presenter.onSearchFoodActionClicked()
        }

        scanFloatingActionButton.setOnClickListener {
            viewModel.trackPlusMenuItemClicked(it.id)
            presenter.onScanActionClicked()
        }

        // Returning true consumes every touch on the scrim, so the content underneath cannot be
        // touched while it is visible. A press while the menu is open is posted to the default
        // EventBus. The scrim itself does not collapse the menu.
        floatingMenuScrim
            .setOnTouchListener { _, event ->
                if (floatingMenu.isExpanded && event.action == MotionEvent.ACTION_DOWN) {
                    EventBus.getDefault().post(Events.Navigation.FloatingMenuConnectedScrollStartedStrolling())
                }
                true
            }

        // Pixel dimensions are truncated to whole pixels for setPadding.
        val smallSize = resources.getDimension(R.dimen.margin_small).toInt()
        val tinySize = resources.getDimension(R.dimen.margin_tiny).toInt()

        // The as? cast makes this a no-op when a button has no TextView stored under fab_label.
        // When one is stored, its label gets small horizontal and tiny vertical padding.
        plannedMenuFloatingActionButton.getTag(R.id.fab_label)?.let { it as? TextView }?.setPadding(smallSize, tinySize, smallSize, tinySize)
        shoppingListFloatingActionButton.getTag(R.id.fab_label)?.let { it as? TextView }?.setPadding(smallSize, tinySize, smallSize, tinySize)
        logKcalFloatingActionButton.getTag(R.id.fab_label)?.let { it as? TextView }?.setPadding(smallSize, tinySize, smallSize, tinySize)
        commonlyLoggedFloatingActionButton.getTag(R.id.fab_label)?.let { it as? TextView }?.setPadding(smallSize, tinySize, smallSize, tinySize)
        searchFoodFloatingActionButton.getTag(R.id.fab_label)?.let { it as? TextView }?.setPadding(smallSize, tinySize, smallSize, tinySize)
        scanFloatingActionButton.getTag(R.id.fab_label)?.let { it as? TextView }?.setPadding(smallSize, tinySize, smallSize, tinySize)
    }

    /**
     * Returns null when no tag has been saved or when the fragment manager holds no fragment with
     * that tag. The second case happens when the preference survives from an earlier run but the
     * fragment has not been added in this one.
     */
    private fun getCurrentFragment(): Fragment? {
        return sharedPreferences(this).getString("last_fragment_tag", null)?.let {
            supportFragmentManager.findFragmentByTag(it)
        }
    }

    /**
     * Does nothing when the requested tab is already the remembered one. An existing fragment is
     * reused with show. Otherwise a new fragment is created and added under its tag. Only the four
     * known tags are valid: any other tag yields null, which the !! below turns into a
     * NullPointerException.
     */
    private fun showTabFragment(fragmentTag: String) {
        if (getCurrentFragment()?.tag == fragmentTag) {
            return
        }

        val isFragmentAlreadyCreated: Boolean
        var fragmentTobeTransient = supportFragmentManager.findFragmentByTag(fragmentTag)

        if (fragmentTobeTransient != null) {
            isFragmentAlreadyCreated = true
        } else {
            isFragmentAlreadyCreated = false
            fragmentTobeTransient = when (fragmentTag) {
                "LOGBOOK" -> LogbookFragment()
                "RECIPES" -> RecipesFragment()
                "PROFILE" -> ProfileFragment()
                "MORE" -> SocialFragment()
                else -> null
            }
        }

        // setCustomAnimations only applies to the operations added after it, so it comes before
        // hide, show and add. commitAllowingStateLoss lets the switch run even after state has
        // been saved, but then the change can be lost when the activity is restored.
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.tab_fade_in, R.anim.tab_fade_out)
            .apply {
                // The previous tab is hidden rather than removed, so its fragment and its state
                // remain for a later show.
                this@NavigationActivity.getCurrentFragment()?.run { this@apply.hide(this) }
                when {
                    isFragmentAlreadyCreated -> {
                        show(fragmentTobeTransient!!)
                        // commit writes the preference synchronously, so the next
                        // getCurrentFragment call already sees the new tag, even before the
                        // transaction itself has run.
                        sharedPreferencesEditor(this@NavigationActivity).putString("last_fragment_tag", fragmentTag).commit()
                    }
                    else -> {
                        add(R.id.containerAtNavigationActivity, fragmentTobeTransient!!, fragmentTag)
                        sharedPreferencesEditor(this@NavigationActivity).putString("last_fragment_tag", fragmentTag).commit()
                    }
                }
            }.commitAllowingStateLoss()
    }

    override fun showLogbook() = showTabFragment("LOGBOOK")

    override fun showRecipes() = showTabFragment("RECIPES")

    override fun showProfile() = showTabFragment("PROFILE")

    /**
     * The "MORE" tag hosts SocialFragment.
     */
    override fun showSocialTab() = showTabFragment("MORE")

    /**
     * Opens quick kcal logging as a new entry for the given category and day, with no redirect
     * afterwards, and records the plus menu as its origin.
     */
    override fun showLogKcalScreen(category: SectionCategory, day: DateTime) {
        LogQuickKcalActivity.startWithPayload(
            this,
            LogQuickKcalRequested(category, CrudAction.INSERT, day.toParcelableDate(), Redirect.none, EventOrigin.plusMenu)
        )
    }

    override fun showCommonlyLoggedScreen(category: SectionCategory, day: DateTime) {
        CommonlyLoggedActivity.start(this, category, day.toParcelableDate(), EventOrigin.plusMenu)
    }

    override fun showSearchFoodScreen(category: SectionCategory, day: DateTime) {
        FoodSearchActivity.start(this, category, day.toParcelableDate(), onLoggedRedirectTo = Redirect.none)
    }

    /**
     * Unlike food search, the scanner redirects home when it finishes and receives the DateTime
     * directly instead of a parcelable date.
     */
    override fun showBarcodeScannerScreen(category: SectionCategory, day: DateTime) {
        BarcodeScannerActivity.start(this, ConnectionMode.FOODSTUFF_CONNECTION, category, day, Redirect.home, EventOrigin.plusMenu)
    }

    override fun showPlannedMenu(day: DateTime) {
        PlannedFoodActivity.start(this, day.toParcelableDate(), EventOrigin.plusMenu)
    }

    /**
     * Moves the menu by twice the bottom navigation height. For example, a height of 168 px gives
     * 336 px, and shouldHide turns that into yBy(-336). The move is relative, so two calls with
     * the same flag move the menu twice as far. The presenter is told when the animation ends.
     */
    override fun toggleFloatingMenuVisibility(shouldHide: Boolean) {
        var floatingMenuAnimationDeltaY = resources.getDimension(R.dimen.bottom_navigation_height) * 2

        if (shouldHide)
            floatingMenuAnimationDeltaY *= -1

        floatingMenu
            .animate()
            .yBy(floatingMenuAnimationDeltaY)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(200)
            .setListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {
                    presenter.onFloatingMenuAnimationCompleted()
                }

                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationStart(animation: Animator?) {}
            })
            .start()
    }

    /**
     * Guarded by isExpanded, so collapse is only requested while the menu is open.
     */
    override fun collapseFloatingMenu() {
        if (floatingMenu.isExpanded) {
            floatingMenu.collapse()
        }
    }

    /**
     * The user's answer arrives in onRequestPermissionsResult under code 44.
     */
    override fun showCameraPermissionPopup() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            44 // camera permission request code
        )
    }

    override fun showShoppingListScreen() {
        ShoppingListActivity.start(this, EventOrigin.plusMenu)
    }

    /**
     * Expands the menu, then waits 400 ms before placing the hint. The delay gives the expanding
     * menu time to put the shopping-list button on screen. Tapping the target closes the menu and
     * opens the shopping list.
     */
    override fun showShoppingListTutorial() {
        floatingMenu.expand()
        floatingMenu.postDelayed({
            val hintFeature = TutorialHint.TutorialHintFeature.SHOPPING_LIST
            registerTutorial(
                TapTargetView.showFor(
                    this,
                    TutorialHint.buildTapTargetForView(shoppingListFloatingActionButton, hintFeature),
                    object : TapTargetView.Listener() {
                        override fun onTargetClick(view: TapTargetView?) {
                            super.onTargetClick(view)
                            collapseFloatingMenu()
                            showShoppingListScreen()
                        }
                    }
                ),
                hintFeature
            )
        }, 400)
    }

    /**
     * Every result is also forwarded to the visible tab fragment, whatever its request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        getCurrentFragment()?.onActivityResult(requestCode, resultCode, data)

        // 75: immediate app update request code
        if (requestCode == 75) {
            // If the user does not complete the immediate update, the dismissal is tracked and
            // this screen finishes.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.trackAppUpdateCompleted()
            } else {
                viewModel.trackAppUpdateDismissed()
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // An empty result array, which Android delivers when the request is interrupted, is
            // treated as a denial.
            44 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.requestBarcodeScanner()
            } else {
                onCameraPermissionDenied()
            }
        }
    }
}
