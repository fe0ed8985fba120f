/*
 * Shows the user's own foodstuffs and recipes on two searchable ViewPager tabs, and routes the
 * pages' requests to logging or creation screens. start() puts category, day and origin into the
 * Intent, and onCreate passes them to the shared UserFoodViewModel, which supplies them to every
 * launched screen. Each search query is written to the view model after the adapter's per-tab
 * counts are cleared. The pages then report their counts back as events, and onTabResultsLoaded
 * picks the single tab with results. Child screen results either close this screen, when something
 * was logged, or refresh both lists.
 */
package se.ixdazo.viktklubb.features.search.useritems

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CreateFoodstuffOnSearchResultsClicked
import se.ixdazo.viktklubb.core.CreateRecipeOnSearchResultsClicked
import se.ixdazo.viktklubb.core.FoodstuffSearchResultsLoaded
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipeId
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.RecipeSearchResultsLoaded
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityUserFoodBinding
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * The user's own foodstuffs and recipes as two searchable tabs, to log one of them or create one.
 */
class UserFoodActivity : TransparentNavigationActivity() {

    companion object {
        /**
         * One fixed origin, used for both creation screens started from here.
         */
        private val EVENT_ORIGIN = EventOrigin.button("My food")

        /**
         * The extra keys must be the same ones onCreate reads, or its non-null assertions fail;
         * the casts choose the Parcelable putExtra overload.
         */
        fun start(
            context: Activity,
            category: SectionCategory,
            date: Date,
            origin: EventOrigin
        ) {
            val intent = Intent(context, UserFoodActivity::class.java)
                .putExtra("com.oblera.ship_section_category", category as Parcelable)
                .putExtra("com.oblera.ship_selected_day", date)
                .putExtra("com.oblera.ship_event_origin", origin as Parcelable)
            context.startActivity(intent)
        }
    }

    /**
     * The base activity treats this as its root view; reading binding here inflates the layout if
     * onCreate has not already done so.
     */
    override fun getRootView(): ViewGroup = binding.rootViewAtUserFoodActivity

    /**
     * The first access, in onCreate, inflates the layout and sets it as the content view.
     */
    private val binding: ActivityUserFoodBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_user_food)
    }
    /**
     * Provided by Koin and bound to this activity's lifecycle.
     */
    val viewModel: UserFoodViewModel by viewModel()
    /**
     * Read only to give a newly created foodstuff the gram unit.
     */
    private val units: UnitsProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start() always supplies all three extras.
        viewModel.setInitialData(
            category = intent.getParcelableExtra("com.oblera.ship_section_category")!!,
            dayDate = intent.getParcelableExtra("com.oblera.ship_selected_day")!!,
            origin = intent.getParcelableExtra("com.oblera.ship_event_origin")!!
        )
        // Binding the view model and a lifecycle owner lets the layout's LiveData bindings update
        // while the activity is active.
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this

        // The pager must exist before setupSearch, because the query subscriber casts its adapter,
        // and that cast throws while no adapter is set.
        setupEventsObserver()
        setupViewPager()
        setupSearch()
    }

    override fun onResume() {
        super.onResume()
        // Called on each resume, so every return from a child screen counts as a new screen view.
        viewModel.trackScreen()
    }

    private fun setupViewPager() {
        // Linking the tabs makes the TabLayout take its titles from this adapter.
        binding.viewPagerAtUserFoodActivity.adapter = UserFoodViewPagerAdapter(supportFragmentManager)
        binding.tabsAtUserFoodActivity.setupWithViewPager(binding.viewPagerAtUserFoodActivity)
    }

    @SuppressLint("CheckResult")
    private fun setupSearch() {
        // A new query clears both counts; each tab reports its own again.
        binding.searchViewAtUserFoodActivity.queryObservable.subscribe {
            // Both counts are emptied before the pages see the new query, so only the counts
            // reported afterwards are compared.
            getViewPagerAdapter().resetLoadedStatus()
            viewModel.queryData.value = it
        }
    }

    private fun setupEventsObserver() {
        // Observed with this activity as owner, so events arrive only while it is started.
        viewModel.events.observe(this) {
            // Only the events handled here are consumed; the pages' own events stay for them.
            when (val content = it.peekContent()) {
                is NavigationUpClicked -> {
                    it.setHandled()
                    finish()
                }
                is LogFoodstuffRequestedWithFoodstuffId -> {
                    it.setHandled()
                    // The event's category and day are replaced with this screen's before the
                    // logging screen opens.
                    LogFoodstuffActivity.startWithPayload(
                        this,
                        content.copy(category = viewModel.category, day = viewModel.dayDate)
                    )
                }
                is LogRecipeRequestedWithRecipeId -> {
                    it.setHandled()
                    LogRecipeActivity.startWithPayload(
                        this,
                        content.copy(category = viewModel.category, day = viewModel.dayDate)
                    )
                }
                is CreateFoodstuffOnSearchResultsClicked -> {
                    it.setHandled()
                    // The creator opens ready for logging to this screen's category and day, with
                    // grams as the unit and the current search text as the name.
                    FoodstuffCreatorActivity.startToLog(
                        activity = this,
                        model = CreateFoodstuffModel.createForLogging(
                            category = viewModel.category,
                            dayDate = viewModel.dayDate,
                            amountUnit = units.gramAmountUnit,
                            name = binding.searchViewAtUserFoodActivity.text
                        ),
                        origin = EVENT_ORIGIN
                    )
                }
                is CreateRecipeOnSearchResultsClicked -> {
                    it.setHandled()
                    // A new recipe gets category and day, but not the search text.
                    RecipeCreatorActivity.startToCreate(this, viewModel.category, viewModel.dayDate, EVENT_ORIGIN)
                }
                is FoodstuffSearchResultsLoaded -> {
                    it.setHandled()
                    // Position 0 is the foodstuff tab and position 1 the recipe tab;
                    // onTabResultsLoaded stores the count by this index.
                    onTabResultsLoaded(0, content.itemsCount, content.tabTitle)
                }
                is RecipeSearchResultsLoaded -> {
                    it.setHandled()
                    onTabResultsLoaded(1, content.itemsCount, content.tabTitle)
                }
            }
        }
    }

    /**
     * Valid only after setupViewPager; with no adapter set, the cast throws.
     */
    private fun getViewPagerAdapter(): UserFoodViewPagerAdapter =
        binding.viewPagerAtUserFoodActivity.adapter as UserFoodViewPagerAdapter

    /**
     * Updates the tab's title; once both tabs have reported for the current query, the only tab
     * with results is selected.
     */
    private fun onTabResultsLoaded(position: Int, itemsCount: Int, tabTitle: String) {
        val adapter = getViewPagerAdapter()
        // Stored in the adapter, so the tab rebuild below picks up the new title.
        adapter.pageTitles[position] = tabTitle
        if (position == 0) adapter.foodstuffsPresented = itemsCount else adapter.recipesPresented = itemsCount
        val foodstuffs = adapter.foodstuffsPresented
        val recipes = adapter.recipesPresented
        // Both counts are set only once both tabs have reported since the last reset. For example,
        // foodstuffs 2 and recipes 0 selects tab 0, and 0 and 4 selects tab 1. Counts of 2 and 4,
        // or 0 and 0, keep the current tab.
        if (foodstuffs != null && recipes != null) {
            when {
                foodstuffs > 0 && recipes == 0 -> binding.viewPagerAtUserFoodActivity.setCurrentItem(0, true)
                foodstuffs == 0 && recipes > 0 -> binding.viewPagerAtUserFoodActivity.setCurrentItem(1, true)
            }
        }
        // Runs on every report, so each tab's title refreshes even while the other tab has not
        // reported yet.
        binding.tabsAtUserFoodActivity.setupWithViewPager(binding.viewPagerAtUserFoodActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Something logged closes this screen too; otherwise the lists are reloaded, since an own
        // foodstuff or recipe may have been created, edited or deleted meanwhile.
        if (resultCode == RESULT_OK && data?.action == "item_logged") {
            // The action is forwarded, so a screen that opened this one for a result can close
            // too.
            setResult(RESULT_OK, Intent("item_logged"))
            finish()
        } else {
            // Every other outcome, including a cancel, reloads both pages.
            viewModel.refreshResults()
        }
    }
}
