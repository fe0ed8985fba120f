/*
 * Keeps the ingredient list of a recipe being created and rebuilds the recycler rows from it.
 * Every change (initial data, add, replace, delete) writes a new list into ingredientsData, whose
 * permanent observer calls updateList. updateList turns the list into ingredient rows with
 * dividers, followed by either a per-portion kcal row and a done button, or an empty-state label.
 * Clicks and swipes become events through sendEvent or list edits. The observer is registered in
 * init and removed in onCleared.
 */
package se.ixdazo.viktklubb.features.create.recipe.ingredients

import android.Manifest
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import se.ixdazo.viktklubb.core.IngredientRequestedWithIngredient
import se.ixdazo.viktklubb.core.RecipeIngredientsPicked
import se.ixdazo.viktklubb.core.RequestPermissions
import se.ixdazo.viktklubb.core.RequestRecipeCreatorIngredientsSearch
import se.ixdazo.viktklubb.core.SmoothScrollToPosition
import se.ixdazo.viktklubb.core.StartIngredientScanner
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackCreateRecipeIngredientsScreenView
import se.ixdazo.viktklubb.core.databinding.IngredientViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Text2VHM
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.extensions.isEmpty
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Ingredient

class IngredientsViewModel(
    private val units: UnitsProvider,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {

    override fun onCleared() {
        ingredientsData.removeObserver(ingredientsObserver)
        super.onCleared()
    }

    /**
     * Edits never mutate the held list; each one stores a new list so the observer fires and
     * rebuilds the rows.
     */
    private val ingredientsData: MutableLiveData<List<Ingredient>> = MutableLiveData()
    private val ingredientsObserver: Observer<List<Ingredient>> = Observer {
        // A null value is treated as an empty list, which produces the empty-state label.
        updateList(it ?: listOf())
    }
    /**
     * The total kcal is divided by this value, so it stays 1 until setInitialData supplies the
     * recipe's portions.
     */
    private var portions = 1

    val scanButtonVisibility: MutableLiveData<Int> = MutableLiveData()

    override val onNavigationUpClicked: () -> Unit = {
        ingredientsData.value?.run {
            sendEvent(RecipeIngredientsPicked(this))
        }
    }

    private val doneButtonItem = PrimaryButtonViewHolderModel(
        id = "DONE",
        title = res.getString(R.string.action_done),
        margins = Margins.all(res.getDimension(R.dimen.margin_large))
    ).apply {
        onClicked = {
            ingredientsData.value?.run {
                sendEvent(RecipeIngredientsPicked(this))
            }
        }
    }

    private val emptyStateLabelItem = Text2VHM(
        text = res.getString(R.string.label_recipe_ingredients_search_info),
        margins = Margins(
            res.getDimension(R.dimen.margin_large),
            res.getDimension(R.dimen.margin_large),
            res.getDimension(R.dimen.margin_small)
        ),
        gravity = Gravity.CENTER
    )

    /**
     * Kotlin runs initialisers in declaration order, so this must stay below the observer field or
     * it would register an uninitialised observer.
     */
    init {
        ingredientsData.observeForever(ingredientsObserver)
    }

    val onSearchFieldClicked: () -> Unit = { sendEvent(RequestRecipeCreatorIngredientsSearch) }

    val onScannerClicked = View.OnClickListener {
        // When permission is missing, the scanner starts later through onScannerPermissionsGranted
        // once the request succeeds.
        if (res.isPermissionGranted(Manifest.permission.CAMERA)) {
            sendEvent(StartIngredientScanner)
        } else {
            // 70 is the request code for the camera permission
            sendEvent(
                RequestPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    70
                )
            )
        }
    }

    /**
     * The swipe gives an adapter position, which counts dividers and footer rows, so the row is
     * looked up in itemsData. Rows that are not ingredient rows delete nothing.
     */
    val deleteItemTouchHelper: ItemTouchHelper =
        ItemTouchHelper(IngredientsSwipeToDeleteHandler { pos ->
            (itemsData.value?.get(pos) as? IngredientViewHolderModel)
                ?.ingredient
                ?.run {
                    deleteIngredient(this)
                }
        })

    override val onErrorClicked: () -> Unit = { showContent() }

    fun setInitialData(ingredients: List<Ingredient>, portions: Int) {
        this.portions = portions
        // Only seeds the list when the extension reports it empty, so a later call keeps the
        // user's edits but still updates portions.
        if (ingredientsData.isEmpty()) {
            ingredientsData.value = ingredients
        }

        // Scrolls to a position equal to the row count, one past the last index.
        sendEvent(SmoothScrollToPosition((itemsData.value?.size ?: 0)))
    }

    fun addIngredient(ingredient: Ingredient) {
        val current = ingredientsData.value ?: listOf()
        ingredientsData.value = current + ingredient
        res.showInfoToast(
            R.drawable.ic_check_white_24dp,
            R.string.label_added_to_recipe_info_toast,
            false
        )
    }

    fun replaceIngredient(ingredient: Ingredient) {
        val current = ingredientsData.value ?: listOf()
        // Matches by id, replacing every entry with that id. If nothing matches, the list is
        // unchanged but the rows are still rebuilt.
        ingredientsData.value = current.map {
            if (it.id == ingredient.id) ingredient else it
        }
    }

    fun deleteIngredient(ingredient: Ingredient) {
        val mutableList = (ingredientsData.value ?: listOf()).toMutableList()
        // Removes every entry sharing the id. The toast is shown even if nothing was removed.
        mutableList.removeAll { it.id == ingredient.id }
        ingredientsData.value = mutableList
        res.showInfoToast(R.drawable.ic_delete_white_24dp, R.string.label_removed_from_recipe_info_toast, false)
    }

    private fun getOverallKcalItem(ingredients: List<Ingredient>): ViewHolderModel {
        // For example, ingredients of 300 and 500 kcal with 4 portions give (300 + 500) / 4 = 200
        // kcal per portion.
        val overallKcal = ingredients.sumByDouble { it.kcal.toDouble() } / portions
        return CreateRecipeIngredientsAdapter.OverallKcalVHM(units.formatter.kcal(overallKcal))
    }

    private fun updateList(ingredients: List<Ingredient>) {
        val items = mutableListOf<ViewHolderModel>()

        val ingredientItems: MutableList<IngredientViewHolderModel> = mutableListOf()
        ingredientItems.addAll(ingredients.map {
            IngredientViewHolderModel(
                ingredient = it,
                description = utils.getIngredientDescriptionHtml(it)
            ).apply {
                onItemClicked = { item, _ ->
                    sendEvent(
                        IngredientRequestedWithIngredient(
                            ingredient = item.ingredient,
                            crudAction = CrudAction.UPDATE,
                            eventOrigin = EventOrigin.createRecipe()
                        )
                    )
                }
            }
        })
        // Dividers are added among the ingredient rows, which is why row positions differ from
        // list indices.
        items.addAll(utils.addSearchResultsDividers(itemsToDivide = ingredientItems))

        // The footer depends on whether any ingredient rows exist, so an empty list shows only the
        // info label.
        if (ingredientItems.isNotEmpty()) {
            items.add(getOverallKcalItem(ingredients))
            items.add(doneButtonItem)
        } else {
            items.add(emptyStateLabelItem)
        }

        updateItems(items)
    }

    fun onScannerPermissionsGranted() {
        sendEvent(StartIngredientScanner)
    }

    fun trackScreenView() {
        tracking.trackCreateRecipeIngredientsScreenView()
    }

}
