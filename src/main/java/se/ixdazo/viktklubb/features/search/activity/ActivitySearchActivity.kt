/*
 * Runs the activity search screen, which has a search field above a two-page pager of cardio and
 * strength results. onCreate first seeds the view model from intent extras, then observes its
 * events, then builds the pager, search field and fade transitions. Each new query clears the
 * adapter's loaded counts and hands the text to the view model. Each results-loaded event stores a
 * count and tab title, and once both tabs have reported, the pager moves to the only tab with
 * hits. A RESULT_OK result whose action is the item-logged marker is passed back to the caller,
 * and the screen closes.
 */
package se.ixdazo.viktklubb.features.search.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CardioActivitySearchResultsLoaded
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingId
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.StrengthActivitySearchResultsLoaded
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityActivitySearchBinding
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionActivity
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date

class ActivitySearchActivity : TransparentNavigationActivity() {

    override fun getRootView(): ViewGroup = binding.rootViewAtActivitySearchActivity

    /**
     * The first access inflates the layout and makes it the content view, so nothing may read this
     * before super.onCreate; in onCreate, the first read is the view-model assignment.
     */
    private val binding: ActivityActivitySearchBinding by lazy {
        DataBindingUtil.setContentView<ActivityActivitySearchBinding>(this, R.layout.activity_activity_search)
    }

    /**
     * Casts on every read, so it throws if read before setupViewPager has installed the adapter.
     */
    private val viewPagerAdapter
        get() = binding.viewPagerAtActivitySearchActivity.adapter as ActivitySearchViewPagerAdapter

    val viewModel: ActivitySearchViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing day falls back to today, but the redirect extra is required and the !! throws
        // without it; start always supplies both.
        viewModel.setInitialData(
            dayDate = intent.getParcelableExtra<Date>(EXTRA_SELECTED_DAY) ?: Date.now(),
            onLoggedRedirectTo = intent.getParcelableExtra<Redirect>(EXTRA_REDIRECT_SCREEN)!!,
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setupEventsObserver()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen is tracked again.
        viewModel.trackScreen()
    }

    private fun setupView() {
        setupViewPager()
        setupSearch()
        setupActivityTransition()
    }

    @SuppressLint("CheckResult")
    private fun setupSearch() {
        // Each emitted query clears both counts, so the automatic tab switch waits until both tabs
        // report results for the new text.
        binding.searchViewAtActivitySearchActivity.queryObservable.subscribe { query ->
            viewPagerAdapter.resetLoadedStatus()
            viewModel.queryData.value = query
        }

        // The query extra is always present when launched through start, even if it is empty.
        // Focus is requested again when the enter fade ends.
        binding.searchViewAtActivitySearchActivity.text =
            intent.getStringExtra(
                EXTRA_ACTIVITY_SEARCH_QUERY
            )!!
        binding.searchViewAtActivitySearchActivity.requestInputFocus()
    }

    private fun setupViewPager() {
        binding.viewPagerAtActivitySearchActivity.adapter = ActivitySearchViewPagerAdapter(
            supportFragmentManager
        )
    }

    private fun setupActivityTransition() {
        // When the 300 ms enter fade finishes, the listener requests focus on the search field
        // once more.
        val fadeTransition = Fade().setDuration(300)
        fadeTransition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) = Unit
            override fun onTransitionEnd(transition: Transition) {
                binding.searchViewAtActivitySearchActivity.requestInputFocus()
            }

            override fun onTransitionCancel(transition: Transition) = Unit
            override fun onTransitionPause(transition: Transition) = Unit
            override fun onTransitionResume(transition: Transition) = Unit
        })
        window.enterTransition = fadeTransition
        window.exitTransition = Fade().setDuration(300)
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) { event ->
            when (event.peekContent()) {
                is NavigationUpClicked -> {
                    event.setHandled()
                    finishAfterTransition()
                }
                is LogTrainingRequestedWithTrainingId -> {
                    val request = event.getContentIfNotHandled() as? LogTrainingRequestedWithTrainingId ?: return@observe
                    // The day and redirect from the view model replace whatever the event carried,
                    // so logging always targets this screen's day and destination.
                    LogTrainingSessionActivity.startWithPayload(
                        activity = this,
                        payload = request.copy(
                            day = viewModel.dayDate,
                            redirect = viewModel.onLoggedRedirectTo
                        )
                    )
                }
                is CardioActivitySearchResultsLoaded -> {
                    val loaded = event.getContentIfNotHandled() as? CardioActivitySearchResultsLoaded ?: return@observe
                    onCardioActivities(loaded.itemsCount, loaded.tabTitle)
                }
                is StrengthActivitySearchResultsLoaded -> {
                    val loaded = event.getContentIfNotHandled() as? StrengthActivitySearchResultsLoaded ?: return@observe
                    onStrengthActivities(loaded.itemsCount, loaded.tabTitle)
                }
            }
        }
    }

    private fun onCardioActivities(itemsCount: Int, tabTitle: String) {
        // Index 0 matches the cardio page's position in the adapter. setupWithViewPager is run
        // again so the tabs show the new title.
        viewPagerAdapter.pageTitles[0] = tabTitle
        viewPagerAdapter.cardioActivitiesPresented = itemsCount

        if (viewPagerAdapter.strengthActivitiesPresented != null) {
            onAllTabsResultsLoaded()
        }
        binding.tabsAtActivitySearchActivity.setupWithViewPager(binding.viewPagerAtActivitySearchActivity)
    }

    private fun onStrengthActivities(itemsCount: Int, tabTitle: String) {
        // Index 1 matches the strength page. The same check is mirrored from the cardio handler,
        // so whichever tab reports second triggers the switch.
        viewPagerAdapter.pageTitles[1] = tabTitle
        viewPagerAdapter.strengthActivitiesPresented = itemsCount

        if (viewPagerAdapter.cardioActivitiesPresented != null) {
            onAllTabsResultsLoaded()
        }
        binding.tabsAtActivitySearchActivity.setupWithViewPager(binding.viewPagerAtActivitySearchActivity)
    }

    /**
     * Only called once both counts are non-null. Example: cardio 3 and strength 0 select page 0;
     * cardio 0 and strength 5 select page 1; both nonzero or both zero leave the page unchanged.
     */
    private fun onAllTabsResultsLoaded() {
        val cardioItemsCount = viewPagerAdapter.cardioActivitiesPresented ?: 0
        val strengthItemsCount = viewPagerAdapter.strengthActivitiesPresented ?: 0

        when {
            cardioItemsCount > 0 && strengthItemsCount == 0 -> {
                binding.viewPagerAtActivitySearchActivity.setCurrentItem(0, true)
            }
            cardioItemsCount == 0 && strengthItemsCount > 0 -> {
                binding.viewPagerAtActivitySearchActivity.setCurrentItem(1, true)
            }
        }
    }

    private fun onItemLoggedFromSearch() {
        setResult(Activity.RESULT_OK, Intent(RESULT_ITEM_LOGGED))
        finishAfterTransition()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // RESULT_OK alone is not enough; the result intent's action must also equal the
        // item-logged marker.
        if (resultCode == Activity.RESULT_OK && data?.action == RESULT_ITEM_LOGGED) {
            onItemLoggedFromSearch()
        }
    }

    companion object {
        // Extras
        private const val EXTRA_SELECTED_DAY = "com.oblera.ship_selected_day"
        private const val EXTRA_REDIRECT_SCREEN = "com.oblera.ship_redirect_screen"
        private const val EXTRA_ACTIVITY_SEARCH_QUERY = "com.oblera.ship_activity_search_query"

        // Results
        private const val RESULT_ITEM_LOGGED = "item_logged"

        /**
         * By default the query is empty and the redirect goes to the activity summary of the same
         * day. Without transition pairs the activity starts with no options bundle; both paths use
         * request code 59.
         */
        fun start(
            activity: Activity,
            dayDate: Date,
            query: String = "",
            onLoggedRedirectTo: Redirect = Redirect.ActivitySummary(day = dayDate),
            transitionPairs: Array<SharedElementTransitionBinding> = arrayOf()
        ) {
            val intent = Intent(activity, ActivitySearchActivity::class.java)
                .putExtra(EXTRA_SELECTED_DAY, dayDate)
                .putExtra(EXTRA_REDIRECT_SCREEN, onLoggedRedirectTo)
                .putExtra(EXTRA_ACTIVITY_SEARCH_QUERY, query)

            val transitionArgs = transitionPairs
                .map { it.toAndroidUtilPair() }
                .toTypedArray()

            if (transitionArgs.isNotEmpty()) {
                val transitionActivityOptions = ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    *transitionArgs
                )

                activity.startActivityForResult(
                    intent,
                    59,
                    transitionActivityOptions.toBundle()
                )
            } else {
                activity.startActivityForResult(
                    intent,
                    59
                )
            }
        }
    }
}
