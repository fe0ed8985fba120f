/*
 * A screen for inserting, updating or deleting one ingredient, bound to IngredientViewModel
 * through data binding. The companion's startWithPayload variants put a foodstuff id, an optional
 * ingredient, an amount unit, a CRUD action and an event origin into intent extras and start the
 * screen for a result. onCreate reads those extras back and passes them to the view model. The
 * view model then drives navigation through events: closing with a result, or bringing
 * IngredientsActivity to the front with the ingredient and an insert, update or delete action.
 */
package se.ixdazo.viktklubb.features.recipe.ingredients

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.AddIngredientRequested
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.IngredientRequestedWithIngredient
import se.ixdazo.viktklubb.core.RemoveIngredientRequested
import se.ixdazo.viktklubb.core.UpdateIngredientRequested
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityIngredientBinding
import se.ixdazo.viktklubb.features.create.recipe.ingredients.IngredientsActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.AmountUnit
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Ingredient

class IngredientActivity : TransparentNavigationActivity() {

    /**
     * The layout is inflated and set as content on first access, which happens after
     * super.onCreate.
     */
    private val binding: ActivityIngredientBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_ingredient)
    }

    override fun getRootView(): ViewGroup = binding.rootAtIngredientActivity

    val viewModel: IngredientViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The also chain runs once super.onCreate has returned; setting the lifecycle owner lets
        // the layout observe the view model's LiveData.
        super.onCreate(savedInstanceState)
            .also { binding.viewModel = viewModel }
            .also { binding.lifecycleOwner = this }
            .also { setupEventsObserver() }

        // If the extra is missing, -1 stands for no foodstuff id.
        val foodstuffId = intent.getLongExtra("com.oblera.ship_food_stuff_id", -1)
        val ingredient = intent.getParcelableExtra<Ingredient>("com.oblera.ship_ingredient")
        val amountUnit = intent.getParcelableExtra<AmountUnit>("com.oblera.ship_UNIT")
        // Casting a missing extra to the non-null CrudAction throws, so every launch must include
        // it; start always does.
        val crudAction = intent.getSerializableExtra("com.oblera.ship_crud_action") as CrudAction
        // The event origin is required too, because !! throws if it is absent.
        val eventOrigin = intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")!!

        viewModel.setInitialData(
            foodstuffId = foodstuffId,
            ingredient = ingredient,
            preselectedUnit = amountUnit,
            action = crudAction,
            eventOrigin = eventOrigin,
        )
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) {
            // Content that comes back null, and event types not listed below, fall through the
            // when and do nothing.
            when (val event = it.getContentIfNotHandled()) {
                is CloseActivity ->
                    event.run {
                        // Hands the event's result code and data to the activity that started this
                        // screen for a result.
                        setResult(result, data)
                        finish()
                    }

                is AddIngredientRequested ->
                    IngredientsActivity.bringToFrontWithIngredientAction(
                        this,
                        CrudAction.insert,
                        event.ingredient,
                    )

                is UpdateIngredientRequested ->
                    IngredientsActivity.bringToFrontWithIngredientAction(
                        this,
                        CrudAction.update,
                        event.ingredient,
                    )

                is RemoveIngredientRequested ->
                    IngredientsActivity.bringToFrontWithIngredientAction(
                        this,
                        CrudAction.delete,
                        event.ingredient,
                    )
            }
        }
    }

    companion object {
        /**
         * The shared launcher. eventOrigin has to be passed by name because gtinCode, which comes
         * before it, is skipped and left at its default.
         */
        private fun start(
            activity: Activity,
            foodstuffId: Long,
            ingredient: Ingredient? = null,
            amountUnit: AmountUnit? = null,
            crudAction: CrudAction,
            gtinCode: String? = null,
            eventOrigin: EventOrigin,
        ) =
            Intent(activity, IngredientActivity::class.java).apply {
                putExtra("com.oblera.ship_food_stuff_id", foodstuffId)
                putExtra("com.oblera.ship_ingredient", ingredient)
                putExtra("com.oblera.ship_UNIT", amountUnit)
                putExtra("com.oblera.ship_crud_action", crudAction)
                putExtra("com.oblera.ship_GTIN_CODE", gtinCode)
                // Casting to Parcelable picks the Parcelable overload of putExtra, which matches
                // the getParcelableExtra read in onCreate.
                putExtra("com.oblera.ship_event_origin", eventOrigin as Parcelable)
            }.let {
                // The starting activity receives the result under request code 72.
                activity.startActivityForResult(it, 72)
            }

        /**
         * For an existing ingredient, the foodstuff id and the preselected unit both come from the
         * ingredient.
         */
        fun startWithPayload(activity: Activity, payload: IngredientRequestedWithIngredient) =
            start(activity, payload.ingredient.foodstuff.id, payload.ingredient, payload.ingredient.unit.amountUnit, payload.crudAction, eventOrigin = payload.eventOrigin)

        /**
         * There is no ingredient yet, so the foodstuff's own unit becomes the preselected unit.
         */
        fun startWithPayload(activity: Activity, payload: IngredientRequestedWithFoodstuff) =
            start(activity, payload.foodstuff.id, null, payload.foodstuff.unit, payload.crudAction, eventOrigin = payload.eventOrigin)

        /**
         * Only the id is known, so the ingredient and unit extras stay null.
         */
        fun startWithPayload(activity: Activity, payload: IngredientRequestedWithFoodstuffId) =
            start(activity, payload.foodstuffId, null, null, payload.crudAction, eventOrigin = payload.eventOrigin)
    }
}
