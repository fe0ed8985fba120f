/*
 * Hosts the foodstuff creation form, with its state and logic held in FoodstuffCreatorViewModel
 * and shown through data binding. Callers open it with one of the two companion starters, which
 * put the model and the event origin into the intent. onCreate hands these to the view model only
 * when it holds no data yet. The view model then drives the screen by posting one-shot events. The
 * observer turns each event into a dialog, a result returned to the caller, or a hand-off to
 * another activity followed by finish.
 */
package se.ixdazo.viktklubb.features.create.foodstuff

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.EditMacronutrientsGrams
import se.ixdazo.viktklubb.core.FoodstuffDeleted
import se.ixdazo.viktklubb.core.FoodstuffUpdated
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityFoodstuffCreatorBinding
import se.ixdazo.viktklubb.features.create.foodstuff.macronutrients.MacronutrientsDialogFragment
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction

class FoodstuffCreatorActivity : TransparentNavigationActivity() {
    override fun getRootView(): ViewGroup =
         binding.rootViewAtFoodstuffCreatorActivity

    val viewModel by viewModel<FoodstuffCreatorViewModel>()

    /**
     * Lazy, so the layout is inflated and set as the content view the first time binding is read;
     * in onCreate that is the binding.viewModel assignment, unless getRootView is called earlier.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityFoodstuffCreatorBinding>(
            this,
            R.layout.activity_foodstuff_creator
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives configuration changes, so after a rotation it already holds data
        // and the intent is not re-read; this keeps the user's edits from being reset to the
        // initial model.
        if (viewModel.foodstuffModelData.value == null) {
            // The extra keys must match those written by startToLog and
            // startFromIngredientConnection; the !! makes a launch without both extras throw here.
            @Suppress("UNCHECKED_CAST") val eventOrigin =
                intent.getParcelableExtra<Parcelable>("com.oblera.ship_event_origin")!! as EventOrigin
            @Suppress("UNCHECKED_CAST") val initialData =
                intent.getParcelableExtra<Parcelable>("com.oblera.ship_presentation_model")!! as CreateFoodstuffModel
            viewModel.setInitialData(initialData, eventOrigin)
        }
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        binding.lifecycleOwner = this

        setupEventsObserver()
    }

    public override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from another activity counts as a new screen view.
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        // A null from contentIfNotHandled, or an event type not listed, matches no branch and is
        // ignored, so each event acts at most once even when the observer is re-attached.
        viewModel.events.observe(this) { event: LiveDataEvent<*> ->
            when (val content = event.contentIfNotHandled) {
                is NavigationUpClicked -> finish()
                is EditMacronutrientsGrams -> MacronutrientsDialogFragment.show(
                    this,
                    content.macronutrients
                )
                is DisplayWarningMessage -> displayWarningMessage(
                    content.title, content.message, content.positiveActionTitle,
                    content.onPositiveActionClicked
                )
                is LogFoodstuffRequestedWithFoodstuffId -> onFoodstuffCreated(content)
                is IngredientRequestedWithFoodstuff -> onIngredientCreated(content)
                is FoodstuffUpdated -> onFoodstuffUpdated(content)
                is FoodstuffDeleted -> onFoodstuffDeleted()
            }
        }
    }

    /**
     * The DELETE action travels both as the intent action and as an extra; the caller only
     * receives it when the screen was started for a result, as startToLog does.
     */
    private fun onFoodstuffDeleted() = with(Intent(CrudAction.DELETE.toString())) {
        putExtra("com.oblera.ship_crud_action", CrudAction.DELETE)
        setResult(Activity.RESULT_OK, this)
        finish()
    }

    /**
     * Returns the edited foodstuff together with the UPDATE action to the caller, then closes the
     * screen.
     */
    private fun onFoodstuffUpdated(foodstuffUpdated: FoodstuffUpdated) =
        with(Intent(CrudAction.UPDATE.toString())) {
            putExtra("com.oblera.ship_crud_action", CrudAction.UPDATE)
            putExtra(
                "com.oblera.ship_food_stuff",
                foodstuffUpdated.updatedFoodstuff
            )
            setResult(Activity.RESULT_OK, this)
            finish()
        }

    /**
     * Finishing after the start removes the creator from the back stack, so Back from the log
     * screen returns to whoever opened the creator.
     */
    private fun onFoodstuffCreated(
        logFoodstuffRequestedWithFoodstuffId: LogFoodstuffRequestedWithFoodstuffId
    ) {
        LogFoodstuffActivity.startWithPayload(
            this,
            logFoodstuffRequestedWithFoodstuffId
        )
        finish()
    }

    private fun onIngredientCreated(ingredientRequestedWithFoodstuff: IngredientRequestedWithFoodstuff) {
        IngredientActivity.startWithPayload(this, ingredientRequestedWithFoodstuff)
        finish()
    }

    companion object {
        fun startToLog(
            activity: Activity,
            model: CreateFoodstuffModel,
            origin: EventOrigin
        ) {
            val intent = Intent(activity, FoodstuffCreatorActivity::class.java)
                .putExtra("com.oblera.ship_presentation_model", model)
                .putExtra("com.oblera.ship_event_origin", origin as Parcelable)
            // Started for a result with request code 0, so update and delete results reach the
            // calling activity.
            activity.startActivityForResult(intent, 0)
        }

        fun startFromIngredientConnection(
            activity: Activity,
            model: CreateFoodstuffModel
        ) {
            // This entry point has a fixed origin label, and it uses startActivity, so any result
            // set on finish is not delivered to the caller.
            val origin = EventOrigin.button("Barcode connection ingredient search")
            val intent = Intent(activity, FoodstuffCreatorActivity::class.java)
                .putExtra("com.oblera.ship_presentation_model", model)
                .putExtra("com.oblera.ship_event_origin", origin as Parcelable)
            activity.startActivity(intent)
        }
    }
}
