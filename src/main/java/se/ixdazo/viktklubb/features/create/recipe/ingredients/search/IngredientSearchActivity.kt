/*
 * Runs an ingredient search screen that sends each query from the search view to the view model
 * and reacts to the view model's events. Those events either go back, open an ingredient screen,
 * or hand over to the foodstuff creator with the current query prefilled. The layout is inflated
 * lazily through data binding, and onCreate is where that first happens. The screen is started for
 * a result with shared-element transitions, and it closes itself when a screen it started returns
 * RESULT_OK.
 */
package se.ixdazo.viktklubb.features.create.recipe.ingredients.search

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.CreateFoodstuffClicked
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.LiveDataEvent
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityRecipeCreatorIngredientSearchBinding
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientActivity
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitionBinding
import se.ixdazo.viktklubb.loggbok.R

class IngredientSearchActivity : TransparentNavigationActivity() {
  /**
   * The first access calls setContentView, so onCreate must touch binding before getRootView or
   * any view is used.
   */
  private val binding: ActivityRecipeCreatorIngredientSearchBinding by lazy {
    DataBindingUtil.setContentView(this, R.layout.activity_recipe_creator_ingredient_search)
  }
  val viewModel by viewModel<IngredientSearchViewModel>()

  override fun getRootView(): ViewGroup = binding.rootViewAtIngredientSearchActivity

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding.viewModel = viewModel
    // Setting a lifecycle owner lets LiveData exposed through the bound view model update the
    // layout.
    binding.lifecycleOwner = this

    setupSearch()
    setupEventsObserver()
  }

  override fun onResume() {
    super.onResume()
    viewModel.trackScreenView()
  }

  private fun setupEventsObserver() {
    // Each event's content is read through contentIfNotHandled, and content matching none of the
    // branches, null included, does nothing.
    viewModel.events.observe(this) { event: LiveDataEvent<*> ->
      when (val content = event.contentIfNotHandled) {
        is NavigationUpClicked -> finishAfterTransition()
        is IngredientRequestedWithFoodstuffId -> onIngredientClicked(content)
        is CreateFoodstuffClicked -> onCreateFoodstuffClicked()
      }
    }
  }

  private fun onCreateFoodstuffClicked() {
    val unitsProvider by inject<UnitsProvider>()
    FoodstuffCreatorActivity.startFromIngredientConnection(
      this,
      CreateFoodstuffModel.createForIngredientConnection(
        binding.searchViewAtIngredientSearchActivity.text,
        unitsProvider.gramAmountUnit
      )
    )
    // This screen finishes right after launching the creator, so it is removed from the back stack
    // instead of waiting for a result.
    finish()
  }

  private fun onIngredientClicked(id: IngredientRequestedWithFoodstuffId) {
    IngredientActivity.startWithPayload(this, id)
  }

  /**
   * The subscription returned by subscribe is not stored, and this annotation silences the lint
   * check that flags the unused result.
   */
  @SuppressLint("CheckResult")
  private fun setupSearch() {
    binding.searchViewAtIngredientSearchActivity.queryObservable.subscribe { query ->
      viewModel.search(query)
    }
    binding.searchViewAtIngredientSearchActivity.requestInputFocus()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any OK result finishes this screen, whatever the request code was.
    if (resultCode == Activity.RESULT_OK) finish()
  }

  companion object {
    val CREATE_FOODSTUFF_BUTTON_ORIGIN = EventOrigin(
      "Recipe ingredients",
      EventObjectType.BUTTON
    )

    fun start(
      activity: Activity,
      transitions: Array<out SharedElementTransitionBinding>
    ) {
      val intent = Intent(activity, IngredientSearchActivity::class.java)
      // Each binding is turned into a view and transition-name pair and spread as varargs, so an
      // empty array gives an animation with no shared elements.
      val options = ActivityOptions.makeSceneTransitionAnimation(
        activity,
        *transitions.map(SharedElementTransitionBinding::toAndroidUtilPair).toTypedArray()
      )
      // Results for this launch come back to the caller's onActivityResult tagged with request
      // code 64.
      activity.startActivityForResult(intent, 64, options.toBundle())
    }
  }
}
