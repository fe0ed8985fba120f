/*
 * Shows already logged food items for one section category so they can be copied, with
 * CopyMealViewModel driving the screen through events. Callers launch it through start, which
 * packs the category and items into the intent. onCreate unpacks them into the view model only on
 * first creation. View model events open a logging screen for one item, show a date picker,
 * redirect or close the screen, and a picked date is written straight into the view model's
 * dayData. When a logging screen returns RESULT_OK for request 56, 55 or 60, the returned FoodItem
 * goes back to the view model through updateItem.
 */
package se.ixdazo.viktklubb.features.logging.copy

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogQuickKcalRequestedWithQuickKcalItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.extensions.toArrayList
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityCopyMealBinding
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Activity used to copy meals accross different dates/categories (or the same).
 *
 */
class CopyMealActivity : TransparentNavigationActivity() {

    /**
     * The first access, in onCreate, inflates the layout and sets it as the content view;
     * getRootView reads the same instance.
     */
    private val binding by lazy { DataBindingUtil.setContentView<ActivityCopyMealBinding>(this, R.layout.activity_copy_meal) }
    private val viewModel: CopyMealViewModel by viewModel()
    override fun getRootView(): ViewGroup =
         binding.rootAtCopyMealActivity

    companion object {

        /**
         * Both extras are required, because onCreate reads them with !! and throws if either is
         * missing. The screen is opened with startActivity, so no result comes back to the caller.
         */
        fun start(activity: Activity, category: SectionCategory, items:List<FoodItem>) {
            val intent = Intent(activity, CopyMealActivity::class.java)
                .putExtra("com.oblera.ship_section_category", category as Parcelable)
                .putParcelableArrayListExtra("com.oblera.ship_food_items", items.toArrayList())
            activity.startActivity(intent)
        }
    }

    // Activity's lifecycle:
    //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setLifecycleOwner(this)
        binding.viewModel = viewModel

        // ViewModel instances survive configuration changes, so this call is skipped when the
        // activity is recreated with saved state.
        if (savedInstanceState == null){
            val category = intent.getParcelableExtra<SectionCategory>("com.oblera.ship_section_category")!!
            val items = intent.getParcelableArrayListExtra<FoodItem>("com.oblera.ship_food_items")!!
            viewModel.setInitialData(category, items)
        }
        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    // LiveData Event Observer:
    //
    private fun setupEventsObserver() = viewModel.events.observe(this, Observer { event ->
        event.getContentIfNotHandled()?.also {
            when (it) {
                is LogQuickKcalRequestedWithQuickKcalItem -> LogQuickKcalActivity.startWithPayload(this, it)
                is LogFoodstuffRequestedWithFoodItem -> onFoodstuffItemClicked(it)
                is LogRecipeRequestedWithFoodItem -> onRecipeItemClicked(it)
                is RequestCalendarDatePicker -> onChangeDayClicked(it.initialDay)
                is CloseActivity -> finishWithPayload(it)
                is RedirectRequested -> it.redirect.startRedirect(this)
            }
        }
    })

    // Receiving User Interaction events:
    //
    private fun onFoodstuffItemClicked(item: LogFoodstuffRequestedWithFoodItem) {
        LogFoodstuffActivity.startWithPayload(this, item)
    }

    private fun onRecipeItemClicked(item: LogRecipeRequestedWithFoodItem) {
        LogRecipeActivity.startWithPayload(this, item)
    }

    private fun onChangeDayClicked(date: Date) {
        // The Joda month is 1 to 12 and the dialog month is 0 to 11: March gives 3 - 1 = 2 to the
        // dialog, and a picked month of 2 comes back as 2 + 1 = 3.
        val datePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener{ view, year, monthOfYear, dayOfMonth ->
                val newDate = DateTime(year, monthOfYear+1, dayOfMonth, 6, 0)
                // The picked day is built at 06:00 and converted with toParcelableDate before it
                // replaces the view model's day.
                viewModel.dayData.value = newDate.toParcelableDate()
            },
            date.dateTime.year,
            date.dateTime.monthOfYear - 1,
            date.dateTime.dayOfMonth
        )

        datePicker.show()
    }

    // Handling Activity Callback after user finishes logging items:
    //
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 56 is the request code used by LogFoodstuffActivity.start. A RESULT_OK with data but no
        // logged FoodItem extra throws at the !! below.
        if (resultCode == Activity.RESULT_OK && (requestCode == 56 || requestCode == 55 || requestCode == 60) && data != null) {
            val extra = data.getParcelableExtra<FoodItem>("com.oblera.ship_logged_food")!!
            viewModel.updateItem(extra)
        }
    }
}
