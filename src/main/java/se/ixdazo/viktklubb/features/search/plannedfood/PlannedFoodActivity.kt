/*
 * Shows the planned food for one day, bound through data binding to PlannedFoodViewModel. start
 * puts the day and the event origin into the intent. onCreate gives the day to the view model only
 * on a fresh start, and onResume reports the origin for screen tracking each time the screen comes
 * back. The view model's events come back through a LiveData observer, and each handled type leads
 * to a navigation: closing with a payload, opening recipe or foodstuff logging, an article, or a
 * filtered recipe search.
 */
package se.ixdazo.viktklubb.features.search.plannedfood

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseHandpickedClicked
import se.ixdazo.viktklubb.core.FastingDaySuggestionBrowseSnacksClicked
import se.ixdazo.viktklubb.core.FastingDaySuggestionReadMoreClicked
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityPlannedMenuBinding
import se.ixdazo.viktklubb.features.articles.article.ArticleActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.features.search.recipes.RecipesSearchActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Filters
import se.ixdazo.viktklubb.model.SectionCategory

class PlannedFoodActivity : TransparentNavigationActivity() {
    companion object {
        /**
         * Both extras must be set here, because onCreate and onResume read them with !!; launching
         * this activity without them throws a NullPointerException.
         */
        fun start(activity: Activity, day: Date, origin: EventOrigin) {
            val intent = Intent(activity, PlannedFoodActivity::class.java)
                .putExtra("com.oblera.ship_selected_day", day)
                .putExtra("com.oblera.ship_event_origin", origin)
            activity.startActivity(intent)
        }
    }

    override fun getRootView(): ViewGroup = this.binding.rootViewAtPlannedFoodActivity

    /**
     * Lazy, so the layout is inflated and set as the content view on first access; onCreate
     * touches it first, before getRootView can need it.
     */
    private val binding: ActivityPlannedMenuBinding by lazy {
        DataBindingUtil.setContentView<ActivityPlannedMenuBinding>(this, R.layout.activity_planned_menu)
    }

    private val viewModel: PlannedFoodViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Only on a fresh start: the view model outlives configuration changes, so seeding it
        // again after recreation would overwrite its current state.
        if (savedInstanceState == null) {
            viewModel.setInitialData(intent.getParcelableExtra("com.oblera.ship_selected_day")!!)
        }

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from any screen launched below tracks this screen
        // again with the same origin.
        viewModel.trackScreen(intent.getParcelableExtra("com.oblera.ship_event_origin")!!)
    }

    private fun setupEventsObserver() {
        // The when has no else branch, so content matching none of the listed types, including
        // null, is ignored without any navigation.
        viewModel.events.observe(this) { event ->
            when (val efe = event.getContentIfNotHandled()) {
                is CloseActivity -> {
                    // Ends this screen and hands the CloseActivity event to the inherited
                    // finishWithPayload.
                    finishWithPayload(efe)
                }
                is LogRecipeRequestedWithFoodItem -> {
                    editRecipe(efe)
                }
                is LogFoodstuffRequestedWithFoodItem -> {
                    editFoodstuff(efe)
                }
                is FastingDaySuggestionReadMoreClicked -> {
                    openFastDaySuggestionArticle()
                }
                is FastingDaySuggestionBrowseHandpickedClicked -> {
                    openFastDayHandpickedRecipesSearch(efe.category, efe.day)
                }
                is FastingDaySuggestionBrowseSnacksClicked -> {
                    openFastDaySnacksRecipesSearch(efe.category, efe.day)
                }
            }
        }
    }

    private fun editRecipe(event: LogRecipeRequestedWithFoodItem) =
        LogRecipeActivity.startWithPayload(this, event)


    private fun editFoodstuff(event: LogFoodstuffRequestedWithFoodItem) =
        LogFoodstuffActivity.startWithPayload(this, event)

    private fun openFastDaySuggestionArticle() = ArticleActivity.start(
        activity = this,
        articleUrl = "https://news.example/artikel/arkiv/1nKPEX/faq-om-52-metoden",
    )

    /**
     * The two search launches differ only in their tracking label and filter set; both pass on the
     * event's category and day unchanged.
     */
    private fun openFastDayHandpickedRecipesSearch(category: SectionCategory, day: Date) {
        RecipesSearchActivity.start(
            activity = this,
            date = day,
            category = category,
            origin = EventOrigin("Browse 5:2 recipes", EventObjectType.BUTTON),
            filters = Filters.fastingDayHandpickedRecipesFilters(),
        )
    }

    private fun openFastDaySnacksRecipesSearch(category: SectionCategory, day: Date) {
        RecipesSearchActivity.start(
            activity = this,
            date = day,
            category = category,
            origin = EventOrigin("Browse 5:2 snacks", EventObjectType.BUTTON),
            filters = Filters.fastingDaySnackRecipesFilters(),
        )
    }
}
