/*
 * Shows the logged items and calories of one meal category for one day. The screen's state and
 * actions live in `MealSummaryViewModel`. `start` packs the category and the day into the intent,
 * and `onCreate` reads them back and hands them to the view model. Events come back from the view
 * model as LiveData. Each event is handled once, either by finishing the screen or by opening
 * another logging screen. Swipes on list rows are sent to the view model by position. Data reloads
 * in every `onResume`, so the list reflects changes made on screens opened from here.
 */
package se.ixdazo.viktklubb.features.logbookday.meal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CopyMealClicked
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogMoreClicked
import se.ixdazo.viktklubb.core.LogQuickKcalRequestedWithQuickKcalItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityMealSummaryBinding
import se.ixdazo.viktklubb.features.logging.copy.CopyMealActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

class MealSummaryActivity : TransparentNavigationActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so nothing may touch
     * `binding` before `onCreate` runs.
     */
    private val binding: ActivityMealSummaryBinding by lazy {
        DataBindingUtil.setContentView<ActivityMealSummaryBinding>(
            this,
            R.layout.activity_meal_summary
        )
    }

    override fun getRootView(): ViewGroup =
         binding.rootViewAtMealSummaryActivity

    companion object {
        fun start(activity: Activity, category: SectionCategory, dayDate: Date) {
            val intent = Intent(activity, MealSummaryActivity::class.java)
            // If an instance of this screen is already in the task, it is brought to the front and
            // no second copy is created.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            // The cast picks the Parcelable overload of `putExtra`, and `onCreate` reads the value
            // back under the same key.
            intent.putExtra("com.oblera.ship_section_category", category as Parcelable)
            intent.putExtra("com.oblera.ship_selected_day", dayDate)
            // The caller's `onActivityResult` gets request code 41 when this screen finishes.
            activity.startActivityForResult(intent, 41)
        }
    }

    private val viewModel: MealSummaryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The observer is registered before `setInitialData`, so events sent while the initial
        // data is set up are not missed.
        setupEventsObserver()
        setupRecyclerView()

        // Process input data
        val dayDate = intent.getParcelableExtra<Date>("com.oblera.ship_selected_day")!!
        // Both extras are required. If this screen is opened without going through `start`, the
        // `!!` throws and the screen crashes on creation.
        val dayCategory = intent.getParcelableExtra<SectionCategory>("com.oblera.ship_section_category")!!
        viewModel.setInitialData(dayDate, dayCategory)
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
        // Reloading here covers the first display and every return from the logging screens opened
        // below.
        viewModel.loadData()
    }

    private fun setupRecyclerView() {
        // Swipe to delete
        val touchHandler = MealSummarySwipeToDeleteHandler { position ->
            viewModel.deleteItemAtPosition(position)
        }
        ItemTouchHelper(touchHandler).attachToRecyclerView(binding.recyclerViewAtMealSummaryActivity)
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this, Observer {
            // An event that has already been consumed yields null, which matches no branch and is
            // ignored. This keeps a redelivered event from opening a screen twice.
            val event = it.contentIfNotHandled
            when (event) {

                // Common events
                is NavigationUpClicked -> finish()

                // Specific events
                is LogMoreClicked -> onLogMoreClicked(event.category, event.dayDate)
                is CopyMealClicked -> onCopyClicked(event.category, event.dayDate, event.items)
                is LogFoodstuffRequestedWithFoodItem -> onFoodstuffClicked(event)
                is LogQuickKcalRequestedWithQuickKcalItem -> LogQuickKcalActivity.startWithPayload(this, event)
                is LogRecipeRequestedWithFoodItem -> onRecipeClicked(event)
            }
        })
    }

    /**
     * The date is received but not passed on, and only the category and the items reach the copy
     * screen.
     */
    private fun onCopyClicked(category: SectionCategory, date: Date, items: List<FoodItem>) {
        CopyMealActivity.start(this, category, items)
    }

    private fun onLogMoreClicked(category: SectionCategory, date: Date) {
        LoggingHqActivity.start(this, category, date)
    }

    private fun onFoodstuffClicked(event: LogFoodstuffRequestedWithFoodItem) {
        LogFoodstuffActivity.startWithPayload(this, event)
    }

    private fun onRecipeClicked(event: LogRecipeRequestedWithFoodItem) {
        LogRecipeActivity.startWithPayload(this, event)
    }
}
