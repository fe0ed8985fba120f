/*
 * Screen for logging a recipe as a food entry. The companion helpers build an intent carrying the
 * recipe (or only its id, or an already logged food item), the category, day, crud action and
 * event origin, and start it for a result, with optional shared-element transitions. onCreate
 * reads those extras back and hands them to LogRecipeViewModel, which drives the screen. From then
 * on the activity only reacts to one-shot events from the view model, and it feeds picked dates
 * and recipes returned from other screens back into the view model's LiveData fields. The event
 * origin and crud action extras are required, and a missing one throws in onCreate and onResume.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import android.os.Parcelable
import android.app.Activity
import android.app.ActivityOptions
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipe
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipeId
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.RequestImageGallery
import se.ixdazo.viktklubb.core.RequestLockCollapsingToolbar
import se.ixdazo.viktklubb.core.RequestStartPostponedTransitions
import se.ixdazo.viktklubb.core.RequestUnlockCollapsingToolbar
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.core.view.inputfilter.FixDecimalSeparatorInputFilter
import se.ixdazo.viktklubb.core.view.inputfilter.MaxDecimalPartLengthInputFilter
import se.ixdazo.viktklubb.core.view.inputfilter.MaxIntPartLengthInputFilter
import se.ixdazo.viktklubb.databinding.ActivityLogRecipeBinding
import se.ixdazo.viktklubb.features.gallery.GalleryActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class LogRecipeActivity : TransparentNavigationActivity() {

    /**
     * The lazy delegate calls setContentView the first time binding is read, whether that read
     * comes from getRootView or from onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityLogRecipeBinding>(
            this,
            R.layout.activity_log_recipe
        )
    }

    /**
     * Koin provides the view model, scoped to this activity, so it survives configuration changes.
     */
    val viewModel: LogRecipeViewModel by viewModel()

    override fun getRootView(): ViewGroup {
        return binding.rootAtLogRecipeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Within this class the enter transition resumes only when the view model emits
        // RequestStartPostponedTransitions.
        postponeEnterTransition()

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The observer is tied to this activity's lifecycle and is registered before the view
        // model receives its initial data.
        setupEventsObserver()

        val recipeDetails = intent.getParcelableExtra<Recipe>("com.oblera.ship_recipeDetails")
        val recipeId = intent.getLongExtra("com.oblera.ship_recipe_id", -1)
        val loggedFood = intent.getParcelableExtra<FoodItem>("com.oblera.ship_logged_food")
        // The cast throws if the extra is absent; every opener in the companion object sets it.
        val action = intent.getSerializableExtra("com.oblera.ship_crud_action") as CrudAction


        // Without these extras, the category falls back to the one for the current time of day and
        // the day falls back to today.
        val sectionCategory = intent.getParcelableExtra<SectionCategory?>("com.oblera.ship_section_category")
            ?: CategoriesLocal.withCurrentTimeOfDay()
        val selectedDay = intent.getParcelableExtra<Date?>("com.oblera.ship_selected_day") ?: Date.now()
        val redirect = intent.getParcelableExtra<Redirect?>("com.oblera.ship_redirect_screen")

        val origin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!

        // A full recipe, sent only by the LogRecipeRequestedWithRecipe opener, takes precedence.
        // Otherwise the id is used, which is -1 when absent, or the food id for the food item
        // opener.
        if (recipeDetails != null) {
            viewModel.setInitialData(recipeDetails, loggedFood, sectionCategory, selectedDay, redirect, action, origin)
        } else {
            viewModel.setInitialData(recipeId, loggedFood, sectionCategory, selectedDay, redirect, action, origin)
        }

        setupAmountTextField()
    }

    /**
     * Because this runs in onResume, a screen view is tracked every time the screen returns to the
     * foreground, for example after coming back from RecipeActivity or the gallery.
     */
    override fun onResume() {
        super.onResume()
        val action = intent.getSerializableExtra("com.oblera.ship_crud_action") as CrudAction
        val origin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!
        viewModel.trackScreenView(origin, action)
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) {
            // contentIfNotHandled yields each event once and null after that, so a re-delivered
            // LiveData value falls through every branch and nothing happens.
            when (val event = it.contentIfNotHandled) {
                is CloseActivity -> finishAfterTransitionWithPayload(event)
                is RecipeDetailsRequestedWithRecipe -> onRecipeDetailsClicked(event)
                is RequestCalendarDatePicker -> onChangeDayClicked(event.initialDay)
                is RequestImageGallery -> onGalleryRequested(event.urls)
                is DisplayWarningMessage -> displayWarningMessage(
                    event.title,
                    event.message,
                    event.positiveActionTitle,
                    event.onPositiveActionClicked,
                    event.neutralActionTitle,
                    event.onNeutralActionClicked
                )
                is RedirectRequested -> event.redirect.startRedirect(this)
                is RequestStartPostponedTransitions -> startPostponedEnterTransition()
                is RequestLockCollapsingToolbar -> lockCollapsingToolbar()
                is RequestUnlockCollapsingToolbar -> unlockCollapsingToolbar()
            }
        }
    }

    private fun setupAmountTextField() {
        // The three input filters are passed as one array and replace whatever filters the
        // portions field had before.
        binding.portionsTextFieldAtLogRecipeActivity.setTextFieldInputFilters(
            arrayOf(
                FixDecimalSeparatorInputFilter(),
                MaxDecimalPartLengthInputFilter(2),
                MaxIntPartLengthInputFilter(2)
            )
        )
    }

    private fun onRecipeDetailsClicked(event: RecipeDetailsRequestedWithRecipe) {
        RecipeActivity.startWithPayload(
            this,
            event
        )
    }


    private fun onChangeDayClicked(date: Date) {
        // DatePickerDialog is zero indexed and hence we need to subtract 1 for the default month.
        DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val dateTime = DateTime(
                    year,
                    month + 1,
                    dayOfMonth,
                    6,
                    0
                )
                // The picked day is rebuilt as a DateTime at 06:00. For example, a picker month of
                // 0 becomes monthOfYear 1. Writing it into dayData is how the new day reaches the
                // view model.
                viewModel.dayData.value = dateTime.toParcelableDate()
            },
            date.dateTime.year,
            date.dateTime.monthOfYear - 1,
            date.dateTime.dayOfMonth
        ).show()
    }

    private fun finishWithCancelResult() {
        // The cancelled result still carries the current recipe, so the caller receives it even
        // though nothing was logged.
        val resultIntent =
            Intent().putExtra("com.oblera.ship_recipeDetails", viewModel.recipeData.value)
        this.setResult(Activity.RESULT_CANCELED, resultIntent)
        finishAfterTransition()
    }

    private fun onGalleryRequested(urls: Array<String>) {
        // The gallery always opens at the first image, index 0.
        GalleryActivity.start(this, urls, 0)
    }


    private fun lockCollapsingToolbar() {
        // Turning off nested scrolling stops the list from driving the collapsing toolbar, so the
        // toolbar stays put until it is unlocked.
        binding.recyclerViewAtLogRecipeActivity.isNestedScrollingEnabled = false
    }

    private fun unlockCollapsingToolbar() {
        binding.recyclerViewAtLogRecipeActivity.isNestedScrollingEnabled = true
    }

    override fun onBackPressed() {
        // super is not called; the view model decides what back means, and closing happens through
        // its CloseActivity event.
        viewModel.goBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only OK results with request code 55 are handled. An intent whose action equals the name
        // of DELETE closes this screen with a cancelled result. Otherwise a returned recipe
        // replaces recipeData. A null intent or a missing recipe leaves the state unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            if (intent != null) {
                if (intent.action == CrudAction.DELETE.toString()) {
                    finishWithCancelResult()
                } else {
                    val recipeFromData = intent.getParcelableExtra<Recipe?>("com.oblera.ship_recipeDetails")
                    if (recipeFromData != null) {
                        viewModel.recipeData.value = recipeFromData
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Builds the intent shared by all three openers. The default category and day are
         * evaluated on each call. The cast chooses the Parcelable overload of putExtra. CLEAR_TOP
         * means that if an instance of this screen is already in the task, the activities above it
         * are cleared.
         */
        private fun getOpeningIntent(
            activity: Activity,
            category: SectionCategory = CategoriesLocal.withCurrentTimeOfDay(),
            day: Date = Date.now(),
            recipeId: Long,
            redirect: Redirect? = null,
            crudAction: CrudAction,
            loggedFood: FoodItem? = null,
            intentFlags: Int? = null,
            eventOrigin: EventOrigin
        ): Intent {
            return Intent(activity, LogRecipeActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", eventOrigin)
                .putExtra("com.oblera.ship_crud_action", crudAction)
                .putExtra("com.oblera.ship_selected_day", day)
                .putExtra("com.oblera.ship_section_category", category as Parcelable)
                .putExtra("com.oblera.ship_recipe_id", recipeId)
                .addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .apply {
                    // Optional extras are added only when they are non-null, so the matching
                    // getParcelableExtra calls in onCreate return null and the defaults apply.
                    if (loggedFood != null) {
                        putExtra("com.oblera.ship_logged_food", loggedFood)
                    }
                    if (redirect != null) {
                        putExtra("com.oblera.ship_redirect_screen", redirect)
                    }
                    if (intentFlags != null) {
                        addFlags(intentFlags)
                    }
                }
        }

        /**
         * Sends the whole recipe so that onCreate takes the recipe branch; the id is still
         * included. The has_transitions flag is not read anywhere in this class.
         */
        fun startWithPayload(
            activity: Activity,
            event: LogRecipeRequestedWithRecipe
        ) {
            val intent = getOpeningIntent(
                activity,
                event.category,
                event.day,
                event.recipe.id,
                event.redirect,
                event.crudAction,
                intentFlags = event.intentFlags,
                eventOrigin = event.eventOrigin
            )
                .putExtra("com.oblera.ship_recipeDetails", event.recipe)
                .putExtra(
                    "com.oblera.ship_has_transitions",
                    !event.transitions.isEmpty()
                )
            start(activity, intent, event.transitions)
        }

        /**
         * Only the id is sent, so onCreate passes it to the id overload of setInitialData.
         */
        fun startWithPayload(
            activity: Activity,
            event: LogRecipeRequestedWithRecipeId
        ) {
            val intent = getOpeningIntent(
                activity,
                event.category,
                event.day,
                event.recipeId,
                event.redirect,
                event.crudAction,
                intentFlags = event.intentFlags,
                eventOrigin = event.eventOrigin
            )
                .putExtra(
                    "com.oblera.ship_has_transitions",
                    !event.transitions.isEmpty()
                )
            start(activity, intent, event.transitions)
        }

        /**
         * The food item's foodId, converted to Long, serves as the recipe id, and the item itself
         * travels as the logged food extra.
         */
        fun startWithPayload(
            activity: Activity,
            event: LogRecipeRequestedWithFoodItem
        ) {
            val intent = getOpeningIntent(
                activity,
                event.category,
                event.day,
                event.foodItem.foodId.toLong(),
                event.redirect,
                event.crudAction,
                event.foodItem,
                intentFlags = event.intentFlags,
                eventOrigin = event.eventOrigin
            )
                .putExtra(
                    "com.oblera.ship_has_transitions",
                    !event.transitions.isEmpty()
                )
            start(activity, intent, event.transitions)
        }


        /**
         * Both branches use REQUEST_CODE, so the outcome arrives in the calling activity's
         * onActivityResult. With no transitions, no scene animation options are passed at all.
         */
        private fun start(activity: Activity, intent: Intent, transitions: SharedElementTransitions) {
            if (transitions.isEmpty()) {
                activity.startActivityForResult(intent, REQUEST_CODE)
            } else {
                val options = ActivityOptions
                    .makeSceneTransitionAnimation(activity, *transitions.toBindingsUtilPairArray())
                    .toBundle()

                activity.startActivityForResult(intent, REQUEST_CODE, options)
            }
        }

        /**
         * This single code identifies the results of this screen; onActivityResult here checks for
         * the same value in results it receives.
         */
        private const val REQUEST_CODE = 55
    }
}
