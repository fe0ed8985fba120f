/*
 * Serves as the hub screen for logging food or training into one meal category on one day, and
 * turns the view model's events into navigation. A caller launches it through start, which packs
 * the category and day into extras. onCreate hands those extras to LoggingHqViewModel before data
 * binding is connected, sets up two lists and observes the view model's event stream. Each event
 * either opens another screen, asks for a runtime permission or finishes this activity. Results
 * come back through onRequestPermissionsResult, which forwards request code 44 to the view model,
 * and onActivityResult, which closes this screen after an "item_logged" result.
 */
package se.ixdazo.viktklubb.features.logging.hq

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.ActivitySearchClicked
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.CreateFoodstuffClicked
import se.ixdazo.viktklubb.core.CreateRecipeClicked
import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseHandpickedClicked
import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseSnacksClicked
import se.ixdazo.viktklubb.core.FastingDaySuggestionReadMoreClicked
import se.ixdazo.viktklubb.core.FoodSearchClicked
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogQuickKcalRequested
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingSession
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.OpenFavouriteFood
import se.ixdazo.viktklubb.core.OpenFrequentlyLogged
import se.ixdazo.viktklubb.core.OpenMenu
import se.ixdazo.viktklubb.core.OpenUserFood
import se.ixdazo.viktklubb.core.RequestPermissions
import se.ixdazo.viktklubb.core.StartScanner
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.onCameraPermissionDenied
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityLoggingHqBinding
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionActivity
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.search.activity.ActivitySearchActivity
import se.ixdazo.viktklubb.features.search.commonlylogged.CommonlyLoggedActivity
import se.ixdazo.viktklubb.features.search.favourites.FavouritesActivity
import se.ixdazo.viktklubb.features.search.food.FoodSearchActivity
import se.ixdazo.viktklubb.features.search.plannedfood.PlannedFoodActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.features.search.useritems.UserFoodActivity
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * Holds no state of its own beyond the lazily created binding and the Koin view model; all screen
 * content comes from the view model through data binding.
 */
class LoggingHqActivity : TransparentNavigationActivity() {

    companion object {
        /**
         * The category is cast to Parcelable so the Parcelable overload of putExtra is chosen.
         * onCreate reads both keys back with !!, so launching this activity without these exact
         * extras throws NullPointerException there.
         */
        fun start(activity: Activity, category: SectionCategory, dayDate: Date) {
            val intent = Intent(activity, LoggingHqActivity::class.java)
            intent.putExtra("com.oblera.ship_section_category", category as Parcelable)
            intent.putExtra("com.oblera.ship_selected_day", dayDate)
            activity.startActivity(intent)
        }
    }

    /**
     * The layout is inflated and set as content on the first read of binding, whether that read
     * comes from getRootView or from onCreate, and the lazy delegate makes sure setContentView
     * runs only once.
     */
    private val binding: ActivityLoggingHqBinding by lazy {
        DataBindingUtil.setContentView<ActivityLoggingHqBinding>(this, R.layout.activity_logging_hq)
    }
    override fun getRootView(): ViewGroup = binding.rootViewAtLoggingHqActivity

    /**
     * Koin's viewModel delegate keeps the instance in this activity's ViewModelStore, so the same
     * view model outlives configuration changes while the activity is recreated.
     */
    private val viewModel: LoggingHqViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This call runs on every onCreate, including after recreation, with the same intent
        // extras. It happens before the binding receives the view model, so bound expressions see
        // the category and day as soon as they are attached.
        viewModel.setInitialData(
            category = intent.getParcelableExtra("com.oblera.ship_section_category")!!,
            dayDate = intent.getParcelableExtra("com.oblera.ship_selected_day")!!
        )
        // Without a lifecycle owner, LiveData used in layout expressions would not push later
        // changes to the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupView()
        setupEventsObserver()
    }

    private fun setupView() {
        setupRecyclerView()
    }

    private fun setupEventsObserver() {
        // Events arrive wrapped. When getContentIfNotHandled returns null the block is skipped, so
        // the when runs only for content it hands out. Event types not listed in the when are
        // ignored.
        viewModel.events.observe(this) { it.getContentIfNotHandled()?.let { event ->
            when (event) {
                is NavigationUpClicked -> {
                    finish()
                }
                is FoodSearchClicked -> {
                    // If the view model has no selected category, the search uses the one
                    // CategoriesLocal picks for the current time of day. The search view is passed
                    // as a shared element, so it animates into the next screen.
                    FoodSearchActivity.start(
                        activity = this,
                        category = viewModel.selectedCategory ?: CategoriesLocal.withCurrentTimeOfDay(),
                        dayDate = viewModel.dayDate,
                        transitionPairs = arrayOf(
                            SharedElementTransitionBinding(binding.searchViewAtLoggingHqActivity, getString(R.string.transition_search_view))
                        )
                    )
                }
                is ActivitySearchClicked -> {
                    // The search screen is told to redirect to this day's activity summary once
                    // something is logged there.
                    ActivitySearchActivity.start(
                        activity = this,
                        dayDate = viewModel.dayDate,
                        onLoggedRedirectTo = Redirect.ActivitySummary(
                            day = viewModel.dayDate
                        )
                    )
                }
                is CreateFoodstuffClicked -> {
                    onCreateFoodstuffClicked(event)
                }
                is CreateRecipeClicked -> {
                    onCreateRecipeClicked(event)
                }
                is LogQuickKcalRequested -> {
                    LogQuickKcalActivity.startWithPayload(this, event)
                }
                is StartScanner -> {
                    // The scanner always runs in foodstuff connection mode and takes the time from
                    // the event's day. When it finishes, it redirects to the meal summary for the
                    // same category and day.
                    BarcodeScannerActivity.start(
                        activity = this,
                        connectionMode = ConnectionMode.FOODSTUFF_CONNECTION,
                        category = event.category,
                        time = event.dayDate.dateTime,
                        onFinishRedirectTo = Redirect.MealSummary(category = event.category, day = event.dayDate),
                        origin = LoggingHqViewModel.GeneralPageEventOrigin
                    )
                }
                is RequestPermissions -> {
                    // request runtime permission
                    ActivityCompat.requestPermissions(this, event.permissions, event.requestCode)
                }
                is FastingDaySuggestionReadMoreClicked -> {
                    // The article address is fixed in openFastDaySuggestionArticle, so this
                    // event's contents are not used.
                    openFastDaySuggestionArticle()
                }
                is FastingDaySuggestionBrowseHandpickedClicked -> {
                    openFastDayHandpickedRecipesSearch(event.category, event.day)
                }
                is FastingDaySuggestionBrowseSnacksClicked -> {
                    openFastDaySnacksRecipesSearch(event.category, event.day)
                }
                is OpenFavouriteFood -> {
                    FavouritesActivity.start(
                        context = this,
                        category = event.category,
                        date = event.day,
                        origin = event.origin
                    )
                }
                is OpenUserFood -> {
                    UserFoodActivity.start(
                        context = this,
                        category = event.category,
                        date = event.day,
                        origin = event.origin
                    )
                }
                is OpenFrequentlyLogged -> {
                    CommonlyLoggedActivity.start(
                        activity = this,
                        category = event.category,
                        day = event.day,
                        pageViewOrigin = event.origin
                    )
                }
                is OpenMenu -> {
                    PlannedFoodActivity.start(
                        activity = this,
                        day = event.day,
                        origin = event.origin
                    )
                }
                is LogFoodstuffRequestedWithFoodItem -> {
                    onFoodstuffClicked(event)
                }
                is LogRecipeRequestedWithFoodItem -> {
                    onRecipeClicked(event)
                }
                is LogTrainingRequestedWithTrainingSession -> {
                    LogTrainingSessionActivity.startWithPayload(this, event)
                }
            }
        } }
    }

    /**
     * The button bar scrolls horizontally and the main list vertically. Both get a
     * DefaultDataBindingAdapter with no items set here.
     */
    private fun setupRecyclerView() {
        binding.buttonBarAtLoggingHqActivity.run {
            layoutManager = LinearLayoutManager(this@LoggingHqActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = DefaultDataBindingAdapter()
        }

        binding.recyclerViewAtLoggingHqActivity.run {
            layoutManager = LinearLayoutManager(this@LoggingHqActivity)
            adapter = DefaultDataBindingAdapter()
        }
    }

    /**
     * Opens a fixed article address; nothing from the event or the view model goes into it.
     */
    private fun openFastDaySuggestionArticle() {
        ArticleActivity.start(
            activity = this,
            articleUrl = "https://articles.example/artikel/arkiv/1nKPEX/faq-om-52-metoden"
        )
    }

    /**
     * This method and openFastDaySnacksRecipesSearch differ only in the analytics origin name and
     * the filter set passed to RecipesSearchActivity.
     */
    private fun openFastDayHandpickedRecipesSearch(category: SectionCategory, date: Date) {
        RecipesSearchActivity.start(
            activity = this,
            date = date,
            category = category,
            origin = EventOrigin(name = "Browse 5:2 recipes", type = EventObjectType.BUTTON),
            filters = Filters.fastingDayHandpickedRecipesFilters()
        )
    }

    /**
     * The origin is recorded as a BUTTON named "Browse 5:2 snacks", which keeps it apart from the
     * handpicked browse in analytics.
     */
    private fun openFastDaySnacksRecipesSearch(category: SectionCategory, date: Date) {
        RecipesSearchActivity.start(
            activity = this,
            date = date,
            category = category,
            origin = EventOrigin(name = "Browse 5:2 snacks", type = EventObjectType.BUTTON),
            filters = Filters.fastingDaySnackRecipesFilters()
        )
    }

    private fun onRecipeClicked(args: LogRecipeRequestedWithFoodItem) {
        LogRecipeActivity.startWithPayload(this, args)
    }

    private fun onFoodstuffClicked(args: LogFoodstuffRequestedWithFoodItem) {
        LogFoodstuffActivity.startWithPayload(this, args)
    }

    private fun onCreateRecipeClicked(args: CreateRecipeClicked) {
        RecipeCreatorActivity.startToCreate(this, args.category, args.dayDate, args.origin)
    }

    /**
     * UnitsProvider is resolved from Koin here rather than held as a field. The foodstuff model
     * starts out with the gram unit and an empty string as its last argument.
     */
    private fun onCreateFoodstuffClicked(args: CreateFoodstuffClicked) {
        val unitsProvider: UnitsProvider by inject()
        FoodstuffCreatorActivity.startToLog(
            activity = this,
            model = CreateFoodstuffModel.createForLogging(args.category, args.dayDate, unitsProvider.gramAmountUnit, ""),
            origin = args.origin
        )
    }

    /**
     * Only request code 44 is handled, and other codes fall through after super. The view model
     * has to issue RequestPermissions with code 44 for its grant to reach
     * onCameraPermissionGranted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            44 -> {
                // Only the first result is checked, which fits a request for a single permission.
                // An empty array, as returned when the request is interrupted, counts as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted
                    viewModel.onCameraPermissionGranted()
                } else {
                    onCameraPermissionDenied()
                }
            }
        }
    }

    /**
     * Any child result with RESULT_OK and the action "item_logged" closes this hub, so the user
     * does not return to it after logging. Every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_OK && data?.action == "item_logged" -> {
                finish()
            }
        }
    }

}
