/*
 * Hosts the recipe creator's ingredient list: start launches it for a result with an ingredient
 * list and portion count, which onCreate hands to IngredientsViewModel before binding the layout.
 * From then on the view model drives the screen through one-shot events, which this activity turns
 * into navigation to search, scanner or ingredient detail, permission requests, list scrolling, or
 * returning the picked list to its caller. Ingredients added, changed or removed on other screens
 * come back through bringToFrontWithIngredientAction and reach the view model in onNewIntent. The
 * camera permission outcome is passed back to the view model, which then decides whether to emit
 * StartIngredientScanner.
 */
package se.ixdazo.viktklubb.features.create.recipe.ingredients

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.IngredientRequestedWithIngredient
import se.ixdazo.viktklubb.core.RecipeIngredientsPicked
import se.ixdazo.viktklubb.core.RequestPermissions
import se.ixdazo.viktklubb.core.RequestRecipeCreatorIngredientsSearch
import se.ixdazo.viktklubb.core.SmoothScrollToPosition
import se.ixdazo.viktklubb.core.StartIngredientScanner
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.onCameraPermissionDenied
import se.ixdazo.viktklubb.core.extensions.toArrayList
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorIngredientsBinding
import se.ixdazo.viktklubb.features.create.recipe.ingredients.search.IngredientSearchActivity
import se.ixdazo.viktklubb.features.logging.barcodescanner.BarcodeScannerActivity
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientActivity
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Ingredient

class IngredientsActivity : TransparentNavigationActivity() {

    companion object {

        /**
         * The extra keys here must match those read in onCreate; the list becomes an ArrayList so
         * it can be stored as a parcelable list extra.
         */
        fun start(activity: Activity, ingredients: List<Ingredient>, portions: Int) {
            val intent = Intent(
                activity,
                IngredientsActivity::class.java
            ).putExtra("com.oblera.ship_ingredients", ingredients.toArrayList())
                .putExtra("com.oblera.ship_PORTIONS", portions)

            // Request code for the ingredients result
            activity.startActivityForResult(intent, 65)
        }

        /**
         * The action must equal CrudAction.insert, update or delete for onNewIntent to act on it;
         * any other action is ignored there. FLAG_ACTIVITY_CLEAR_TOP removes activities stacked
         * above this one in the task.
         */
        fun bringToFrontWithIngredientAction(activity: Activity, action: String, ingredient: Ingredient) {
            val intent = Intent(
                activity,
                IngredientsActivity::class.java
            ).setAction(action)
                .putExtra("com.oblera.ship_ingredient", ingredient)
                .addFlags(
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                            or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )

            activity.startActivity(intent)
        }

        /**
         * Analytics origin handed to the barcode scanner so its events are attributed to this
         * button.
         */
        private val SCANNER_BUTTON_ORIGIN = EventOrigin("Recipe creator - ingredients", EventObjectType.BUTTON)
    }

    private val viewModel: IngredientsViewModel by viewModel()
    /**
     * setContentView runs on first access, which in onCreate is the viewModel assignment, after
     * setInitialData has run.
     */
    private val binding: ActivityRecipeCreatorIngredientsBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_recipe_creator_ingredients
        )
    }

    override fun getRootView(): ViewGroup = binding.rootViewAtRecipeCreatorIngredientsActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing list falls back to empty and a missing portion count to 1.
        viewModel.setInitialData(
            intent.getParcelableArrayListExtra<Ingredient>("com.oblera.ship_ingredients")
                ?: emptyList<Ingredient>().toArrayList(),
            intent.getIntExtra("com.oblera.ship_PORTIONS", 1)
        )

        binding.viewModel = viewModel
        // Needed so LiveData used in the layout updates the views.
        binding.lifecycleOwner = this

        setupEventsObserver()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreenView()
    }

    private fun setupEventsObserver() {
        // Content is taken through getContentIfNotHandled; null or any unlisted type matches no
        // branch and does nothing.
        viewModel.events.observe(this) { event ->
            when (val content = event.getContentIfNotHandled()) {
                is RequestRecipeCreatorIngredientsSearch -> {
                    startIngredientSearch()
                }
                is StartIngredientScanner -> {
                    startScanner()
                }
                is RecipeIngredientsPicked -> {
                    onIngredientsPicked(content.ingredients)
                }
                is IngredientRequestedWithIngredient -> {
                    onIngredientClicked(content)
                }
                is RequestPermissions -> {
                    // The outcome arrives in onRequestPermissionsResult, which acts only on
                    // request code 70.
                    ActivityCompat.requestPermissions(
                        this,
                        content.permissions,
                        content.requestCode
                    )
                }
                is SmoothScrollToPosition -> {
                    binding.recyclerViewAtRecipeCreatorIngredientsActivity.smoothScrollToPosition(content.position)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val action = intent.action

        // For these three actions the ingredient extra is required; the !! throws if it is absent.
        if (action == CrudAction.insert) {
            viewModel.addIngredient(intent.getParcelableExtra<Ingredient>("com.oblera.ship_ingredient")!!)
        } else if (action == CrudAction.update) {
            viewModel.replaceIngredient(intent.getParcelableExtra<Ingredient>("com.oblera.ship_ingredient")!!)
        } else if (action == CrudAction.delete) {
            viewModel.deleteIngredient(intent.getParcelableExtra<Ingredient>("com.oblera.ship_ingredient")!!)
        }
    }

    private fun startScanner() {
        BarcodeScannerActivity.start(
            activity = this,
            connectionMode = ConnectionMode.INGREDIENT_CONNECTION,
            origin = SCANNER_BUTTON_ORIGIN
        )
    }

    private fun startIngredientSearch() {
        val sharedElements = arrayOf(
            SharedElementTransitionBinding(
                view = binding.searchViewAtRecipeCreatorIngredientsActivity,
                transitionName = getString(R.string.transition_search_view)
            )
        )

        IngredientSearchActivity.start(this, sharedElements)
    }

    /**
     * The result uses the same key start used for its input, so the caller reads it back with that
     * key.
     */
    private fun onIngredientsPicked(ingredients: List<Ingredient>) {
        val result = Intent()
            .putParcelableArrayListExtra("com.oblera.ship_ingredients", ingredients.toArrayList())

        setResult(RESULT_OK, result)
        // Closing after setResult delivers RESULT_OK with the list to the activity that called
        // start.
        finish()
    }

    private fun onIngredientClicked(event: IngredientRequestedWithIngredient) {
        IngredientActivity.startWithPayload(
            activity = this,
            payload = event
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Camera permission request for the ingredient scanner
        if (requestCode == 70) {
            // An empty grantResults array, as when the request is interrupted, gives null here and
            // is treated as denied.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                // The permission has been granted. Start the scanner
                viewModel.onScannerPermissionsGranted()
            } else {
                onCameraPermissionDenied()
            }
        }
    }
}
