/*
 * Loads the signed-in user's own recipes and publishes them to itemsData as a list of view-holder
 * models, with a fixed create-recipe button at the top. loadData runs the whole sequence as one
 * coroutine on the main thread. It records a screen view, fetches the recipes on the IO
 * dispatcher, attaches the click handler to each one, adds dividers, puts the button first, and
 * then asks for pull-to-refresh to stop. Clicking a recipe fetches the full recipe on IO and then
 * sends a details event.
 */
package se.ixdazo.viktklubb.features.recipes.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.CreateRecipeClicked
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.analytics.events.trackUserRecipesScreenView
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.databinding.RecipeSearchResultItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class RecipesUserRecipesViewModel constructor(
	private val searchRepo: SearchRepository,
	private val foodRepo: FoodRepository,
	private val utils: UtilsRepository
) : DataBindingViewModel() {

	val itemsData: MutableLiveData<List<ViewHolderModel>> = MutableLiveData()

	/**
	 * Built once in init, so every list that loadData publishes starts with this same button
	 * model.
	 */
	private val createRecipeItem: LabeledButtonVHM
	/**
	 * Holds only the latest load job; each loadData call overwrites it, so cancelJob cannot reach
	 * an earlier job that is still running.
	 */
	private var dataJob: Job? = null

	init {
		createRecipeItem = LabeledButtonVHM(
			labelText = res.getString(R.string.label_create_food_button_question),
			icon = res.getDrawable(R.drawable.ic_create_black_14dp),
			buttonTitle = res.getString(R.string.action_create_recipe)
		).apply {
			onButtonClicked = {
				sendEvent(
					CreateRecipeClicked(
						CategoriesLocal.withCurrentTimeOfDay(),
						Date.now(),
						UserRecipesFragment.EVENT_ORIGIN
						)
				)
			}
		}
	}

	private fun trackScreenView() {
		tracking.trackUserRecipesScreenView()
	}

	fun loadData() {
		dataJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
			trackScreenView()

			// Progress is shown only before the first result arrives, so a refresh keeps the
			// current list on screen.
			if (itemsData.value == null) showProgress()

			val recipes = withContext(Dispatchers.IO) {
				searchRepo.getUserRecipesVHM()
			}

			val searchResultsWithListeners = attachListeners(recipes)
			val recipesWithDividers = utils.addSearchResultsDividers(searchResultsWithListeners)
			// Gives the button followed by the divided recipes; for example, three recipes give
			// the button and then whatever list the divider step returns for them.
			val items: List<ViewHolderModel> = mutableListOf<ViewHolderModel>(createRecipeItem) + recipesWithDividers
			itemsData.value = items
			showContent()
			sendEvent(PullToRefreshStopRequested)
		}
	}

	fun cancelJob() {
		dataJob?.cancel()
	}

	private fun attachListeners(recipes: List<RecipeSearchResultItemViewHolderModel>): List<RecipeSearchResultItemViewHolderModel> {
		return recipes.map {
			// Sets the handler on the existing model objects rather than on copies, so map returns
			// the same instances.
			it.onItemClicked = onRecipeClicked
			it
		}
	}

	/**
	 * Ignores the section category and date arguments; only the item's search result id and the
	 * transitions reach the details event.
	 */
	private val onRecipeClicked =
		{ item: RecipeSearchResultItemViewHolderModel, _: SectionCategory, _: Date, transitions: SharedElementTransitions ->

			viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
				val recipe = withContext(Dispatchers.IO) {
					foodRepo.getRecipe(item.searchResult.id)
				}
				sendEvent(
					RecipeDetailsRequestedWithRecipe(
						recipe,
						transitions = transitions,
						redirect = Redirect.None(),
						eventOrigin = UserRecipesFragment.EVENT_ORIGIN
					)
				)
			}.let { } // the click listener must return Unit, not the Job
		}

}
