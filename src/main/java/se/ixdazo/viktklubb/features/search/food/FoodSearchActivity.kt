/*
 * Hosts a two-tab food search screen that is launched for a result: start() packs the meal
 * category, day, redirect and initial query into the intent, and onCreate hands them to
 * FoodSearchViewModel, whose events then drive navigation. Each query emitted by the search view
 * clears the adapter's loaded counts before it updates the view model. Each tab's results event
 * stores that tab's count and title, and once both counts are set the pager can jump to the only
 * tab with results. When a launched screen reports a logged item, the result is passed back and
 * this screen closes.
 */
package se.ixdazo.viktklubb.features.search.food

import android.os.Parcelable
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.transition.Fade
import android.transition.Transition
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
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityFoodSearchBinding
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

@ExperimentalUnsignedTypes
class FoodSearchActivity : TransparentNavigationActivity() {

    companion object {

        /**
         * Launches with request code 59. The redirect defaults to the meal summary for the same
         * category and day, and the query defaults to an empty string.
         */
        fun start(
                activity: Activity,
                category: SectionCategory,
                dayDate: Date,
                query: String = "",
                onLoggedRedirectTo: Redirect = Redirect.MealSummary(category = category, day = dayDate),
                transitionPairs: Array<SharedElementTransitionBinding> = arrayOf()
        ) {
            val intent = Intent(activity, FoodSearchActivity::class.java)
                    .putExtra("com.oblera.ship_section_category", category as Parcelable)
                    .putExtra("com.oblera.ship_selected_day", dayDate)
                    .putExtra("com.oblera.ship_redirect_screen", onLoggedRedirectTo)
                    .putExtra("com.oblera.ship_food_search_query", query)
            // Each binding becomes a view/name pair. An empty array, as with the default
            // arrayOf(), gives a null bundle, so the plain startActivityForResult overload is used
            // without a shared-element animation.
            val bundle = transitionPairs
                    .map { it.toAndroidUtilPair() }
                    .toTypedArray()
                    .let {
                        if (it.isNotEmpty()) ActivityOptions.makeSceneTransitionAnimation(activity, *it).toBundle()
                        else null
                    }
            if(bundle!= null){
                activity.startActivityForResult(intent,
                        59,
                        bundle)
            }else{
                activity.startActivityForResult(intent, 59)
            }

        }

    }

    override fun getRootView(): ViewGroup = binding.rootViewAtFoodSearchActivity

    /**
     * Inflates the layout and makes it the content view on first read, which in onCreate is the
     * binding.viewModel assignment after setInitialData.
     */
    private val binding: ActivityFoodSearchBinding by lazy { DataBindingUtil.setContentView<ActivityFoodSearchBinding>(this, R.layout.activity_food_search) }
    val viewModel: FoodSearchViewModel by viewModel()
    private val units: UnitsProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing category falls back to the current time of day and a missing day to today. The
        // redirect has no fallback and throws if absent, though start() always sets it.
        viewModel.setInitialData(
                category = intent.getParcelableExtra("com.oblera.ship_section_category") ?: CategoriesLocal.withCurrentTimeOfDay(),
                dayDate = intent.getParcelableExtra("com.oblera.ship_selected_day") ?: Date.now(),
                redirect = intent.getParcelableExtra("com.oblera.ship_redirect_screen")!!
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The observer is registered before the pager adapter exists. LiveData delivers only to
        // started owners, so events arrive after onCreate has set the adapter that the handlers
        // cast.
        setupEventsObserver()

        setupView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    private fun setupView() {
        setupViewPager()
        setupSearch()
        setupActivityTransition()
    }

    @SuppressLint("CheckResult")
    private fun setupSearch() {
        binding.searchViewAtFoodSearchActivity.apply {

            // Every emitted query clears both loaded counts first, so the automatic tab switch
            // waits until both tabs report results for the new query.
            queryObservable.subscribe {
                getViewPagerAdapter().resetLoadedStatus()
                viewModel.queryData.value = it
            }

            // start() always stores a query, empty by default, so the non-null assertion holds for
            // launches made through it. Focus is requested here and again when the enter
            // transition ends.
            val query = intent.getStringExtra("com.oblera.ship_food_search_query")!!
            text = query
            requestInputFocus()
        }
    }

    private fun setupViewPager() {
        binding.viewPagerAtFoodSearchActivity.apply {
            adapter = FoodSearchViewPagerAdapter(supportFragmentManager)
        }
    }

    private fun setupActivityTransition() {
        // Fades in and out over 300 ms. Input focus is requested again once the enter fade has
        // finished.
        window.enterTransition = Fade().setDuration(300).apply {
            addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                }

                override fun onTransitionEnd(transition: Transition) {
                    binding.searchViewAtFoodSearchActivity.requestInputFocus()
                }

                override fun onTransitionCancel(transition: Transition) {
                }

                override fun onTransitionPause(transition: Transition) {
                }

                override fun onTransitionResume(transition: Transition) {
                }
            })
        }
        window.exitTransition = Fade().setDuration(300)
    }

    private fun setupEventsObserver() {
        // Dispatches on peekContent. Navigation-up and both create events are marked handled and
        // acted on without checking for earlier handling. The log and results events act only when
        // getContentIfNotHandled returns them.
        viewModel.events.observe(this) {
            val content = it.peekContent()
            when (content) {
                is NavigationUpClicked -> {
                    it.setHandled()
                    finishAfterTransition()
                }
                is CreateFoodstuffOnSearchResultsClicked -> {
                    it.setHandled()
                    openCreateFoodstuffScreen(category = viewModel.category, date = viewModel.dayDate)
                }
                is CreateRecipeOnSearchResultsClicked -> {
                    it.setHandled()
                    openCreateRecipeScreen(category = viewModel.category, date = viewModel.dayDate)
                }
                is LogFoodstuffRequestedWithFoodstuffId -> {
                    (it.getContentIfNotHandled() as? LogFoodstuffRequestedWithFoodstuffId)?.let { payload -> openLogFoodstuffScreen(payload) }
                }
                is LogRecipeRequestedWithRecipeId -> {
                    (it.getContentIfNotHandled() as? LogRecipeRequestedWithRecipeId)?.let { payload -> openLogRecipeScreen(payload) }
                }
                is FoodstuffSearchResultsLoaded -> (it.getContentIfNotHandled() as? FoodstuffSearchResultsLoaded)?.run { onFoodstuffsLoaded(itemsCount, tabTitle) }
                is RecipeSearchResultsLoaded -> (it.getContentIfNotHandled() as? RecipeSearchResultsLoaded)?.run { onRecipesLoaded(itemsCount, tabTitle) }
            }
        }
    }

    /**
     * Throws ClassCastException unless the pager holds the FoodSearchViewPagerAdapter that
     * setupViewPager installs.
     */
    private fun getViewPagerAdapter(): FoodSearchViewPagerAdapter =
            binding.viewPagerAtFoodSearchActivity.adapter as FoodSearchViewPagerAdapter

    /**
     * Stores the foodstuffs title and count. If recipes have already reported, both tabs are known
     * and the tab choice runs. Rebinding the tabs to the pager afterwards makes them show the new
     * title.
     */
    private fun onFoodstuffsLoaded(itemsCount: Int, tabTitle: String) {
        val adapter = getViewPagerAdapter()
        adapter.pageTitles[0] = tabTitle
        adapter.foodstuffsPresented = itemsCount
        if (adapter.recipesPresented != null) {
            onAllTabsResultsLoaded()
        }
        binding.tabsAtFoodSearchActivity.setupWithViewPager(binding.viewPagerAtFoodSearchActivity)
    }

    /**
     * Mirrors onFoodstuffsLoaded for the recipes tab at index 1.
     */
    private fun onRecipesLoaded(itemsCount: Int, tabTitle: String) {
        val adapter = getViewPagerAdapter()
        adapter.pageTitles[1] = tabTitle
        adapter.recipesPresented = itemsCount
        if (adapter.foodstuffsPresented != null) {
            onAllTabsResultsLoaded()
        }
        binding.tabsAtFoodSearchActivity.setupWithViewPager(binding.viewPagerAtFoodSearchActivity)
    }

    /**
     * Switches only when exactly one tab has results: 5 foodstuffs and 0 recipes selects tab 0,
     * and 0 and 3 selects tab 1. Counts of 5 and 3, or 0 and 0, leave the current tab. Both counts
     * are set when this runs, so the zero defaults only satisfy the nullable type.
     */
    private fun onAllTabsResultsLoaded() {
        val foodstuffsCount = getViewPagerAdapter().foodstuffsPresented ?: 0
        val recipesCount = getViewPagerAdapter().recipesPresented ?: 0
        when {
            foodstuffsCount > 0 && recipesCount == 0 -> binding.viewPagerAtFoodSearchActivity.setCurrentItem(0, true)
            foodstuffsCount == 0 && recipesCount > 0 -> binding.viewPagerAtFoodSearchActivity.setCurrentItem(1, true)
            else -> Unit
        }
    }

    /**
     * Prefills the new foodstuff's name with the current search text and uses grams as its amount
     * unit.
     */
    private fun openCreateFoodstuffScreen(category: SectionCategory, date: Date) {
        FoodstuffCreatorActivity.startToLog(
                activity = this,
                model = CreateFoodstuffModel.createForLogging(
                    category = category,
                    dayDate = date,
                    amountUnit = units.gramAmountUnit,
                    name = binding.searchViewAtFoodSearchActivity.text
                ),
                origin = FoodSearchViewModel.EVENT_ORIGIN
        )
    }

    private fun openCreateRecipeScreen(category: SectionCategory, date: Date) {
        RecipeCreatorActivity.startToCreate(
                this,
                category,
                date,
                FoodSearchViewModel.EVENT_ORIGIN
        )
    }

    /**
     * Replaces the payload's category, day and redirect with the view model's values, so logging
     * uses this screen's meal context.
     */
    private fun openLogFoodstuffScreen(payload: LogFoodstuffRequestedWithFoodstuffId) {
        LogFoodstuffActivity.startWithPayload(this,
                payload.copy(
                        category = viewModel.category,
                        day = viewModel.dayDate,
                        redirect = viewModel.onLoggedRedirectTo
                )
        )
    }

    /**
     * Applies the same override as the foodstuff case, for recipes.
     */
    private fun openLogRecipeScreen(payload: LogRecipeRequestedWithRecipeId) {
        LogRecipeActivity.startWithPayload(this,
                payload.copy(
                        category = viewModel.category,
                        day = viewModel.dayDate,
                        redirect = viewModel.onLoggedRedirectTo
                )
        )
    }

    /**
     * Passes the same item_logged action back so the caller can recognise a logged item, then
     * closes with the exit fade.
     */
    private fun onItemLoggedFromSearch() {
        setResult(RESULT_OK, Intent("item_logged"))
        finishAfterTransition()
    }

    /**
     * Any launched screen can trigger this, because requestCode is not checked; only RESULT_OK
     * together with the item_logged action is required.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK && data?.action == "item_logged") {
            onItemLoggedFromSearch()
        }
    }

}
