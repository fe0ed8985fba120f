/*
 * Runs a recipe search screen. It reads the day, section category, optional filters and starting
 * query from the launching intent, passes them to the view model, binds the layout to it and feeds
 * typed queries into it. The view model sends navigation back as events, which the activity turns
 * into finishing or opening the filters picker, recipe details or recipe creator. A filters result
 * that comes back with RESULT_OK replaces the view model's filters. Callers launch the screen
 * through start, which fills every extra that onCreate and onResume read with !!.
 */
package se.ixdazo.viktklubb.features.search.recipes

import android.os.Parcelable
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.ChangeRecipeFiltersClicked
import se.ixdazo.viktklubb.core.CreateRecipeClicked
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipeId
import se.ixdazo.viktklubb.core.SetRecipeFiltersClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityRecipesSearchBinding
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.search.recipes.filters.FiltersPickerActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class RecipesSearchActivity : TransparentNavigationActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so whichever of
     * getRootView or onCreate reaches it first does that work, and later accesses reuse the same
     * binding.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityRecipesSearchBinding>(this, R.layout.activity_recipes_search)
    }
    val viewModel: RecipesSearchViewModel by viewModel()

    override fun getRootView(): ViewGroup = binding.rootViewAtRecipesSearchActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if an extra is missing; start always puts this one and the section
        // category.
        val selectedDate = intent.getParcelableExtra<Date>("com.oblera.ship_selected_day")!!
        val sectionCategory = intent.getParcelableExtra<SectionCategory>("com.oblera.ship_section_category")!!
        // This is null when the caller passed no filters, because start then leaves the extra out.
        val filters = intent.getParcelableExtra<Filters>("com.oblera.ship_filters")
        // A view model kept across a configuration change keeps the user's filters.
        if (lastNonConfigurationInstance == null) {
            viewModel.setInitialData(selectedDate, sectionCategory, filters)
        }
        // With a lifecycle owner set, LiveData used in the layout updates the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        setupView()
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from another screen tracks the view again with
        // the same origin.
        viewModel.trackScreenView(intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!)
    }

    private fun setupView() {
        setupSearch()
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.recyclerViewAtRecipesSearchActivity.apply {
            layoutManager = LinearLayoutManager(this@RecipesSearchActivity)
            setHasFixedSize(false)
            adapter = RecipesSearchAdapter()
        }
        // The horizontal list shows the active filters as a bar alongside the result list.
        binding.deletableFiltersBarAtRecipesSearchActivity.apply {
            layoutManager =
                LinearLayoutManager(this@RecipesSearchActivity, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(false)
            adapter = DefaultDataBindingAdapter()
        }
    }

    /**
     * The Disposable returned by subscribe is not kept, and the lint check for that is silenced
     * here.
     */
    @SuppressLint("CheckResult")
    private fun setupSearch() {
        // Each query the search view emits is written into the view model's queryData.
        binding.searchViewAtRecipesSearchActivity.queryObservable.subscribe {
            viewModel.queryData.value = it
        }

        val query = intent.getStringExtra("com.oblera.ship_food_search_query")!!
        // start turns a null query into "", so this check leaves the search view untouched unless
        // a real query was given.
        if (query.isNotEmpty()) {
            binding.searchViewAtRecipesSearchActivity.text = query
        }

        binding.searchViewAtRecipesSearchActivity.requestInputFocus()
    }

    private fun setupEventsObserver() {
        // A null from contentIfNotHandled matches no branch, so nothing happens for it.
        viewModel.events.observe(this) { event ->
            when (val content = event.contentIfNotHandled) {
                is NavigationUpClicked -> finish()
                is SetRecipeFiltersClicked -> openFiltersManager(persistenceEnabled = content.persistenceEnabled)
                is ChangeRecipeFiltersClicked -> openFiltersManager(content.currentFilters, content.persistenceEnabled)
                is RecipeDetailsRequestedWithRecipeId -> openLogRecipeScreen(content)
                is CreateRecipeClicked -> openCreateRecipeScreen(content)
            }
        }
    }

    /**
     * The filters default to null, which is how SetRecipeFiltersClicked opens the picker without
     * current filters.
     */
    private fun openFiltersManager(filters: Filters? = null, persistenceEnabled: Boolean) =
        FiltersPickerActivity.start(this, filters, persistenceEnabled)

    private fun openLogRecipeScreen(id: RecipeDetailsRequestedWithRecipeId) =
        RecipeActivity.startWithPayload(this, id)

    private fun openCreateRecipeScreen(clicked: CreateRecipeClicked) =
        RecipeCreatorActivity.startToCreate(this, clicked.category, clicked.dayDate, clicked.origin)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results from any screen are ignored.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            // Result of the filters picker
            46 -> {
                (data?.getParcelableExtra<Filters>("com.oblera.ship_filters"))?.let {
                    // This runs only when the result has data with a filters extra; otherwise the
                    // view model keeps its filters.
                    viewModel.filtersData.value = it
                }
            }
        }
    }

    companion object {

        /**
         * Only origin is required. The other arguments fall back to defaults inside the intent or
         * are left out.
         */
        fun start(
            activity: Activity,
            date: Date? = null,
            category: SectionCategory? = null,
            query: String? = null,
            origin: EventOrigin,
            filters: Filters? = null,
        ) {
            val intent = Intent(activity, RecipesSearchActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", origin)
                .putExtra("com.oblera.ship_selected_day", date ?: Date.now())
                .putExtra("com.oblera.ship_section_category", (category ?: CategoriesLocal.withCurrentTimeOfDay()) as Parcelable)
                .putExtra("com.oblera.ship_food_search_query", query.orEmpty())
                .apply {
                    // This extra is added only for non-null filters, which lets onCreate read a
                    // null.
                    filters?.let { putExtra("com.oblera.ship_filters", it) }
                }
            activity.startActivity(intent)
        }
    }

}
