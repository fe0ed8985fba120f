/*
 * Drives a recipe detail screen. It holds the shown recipe and the chosen portion count in
 * LiveData, turns them into a list of row models for the base class's recycler, and sends one-off
 * events for navigation, dialogs, the toolbar and image layouts. A recipe arrives either passed in
 * directly or loaded by id from the food repository. Setting recipeData fires recipeObserver,
 * which refreshes the header image and rebuilds every row; changing portionsData rebuilds the rows
 * with rescaled ingredient amounts. Favourite changes write the repository's returned recipe back
 * into recipeData, which redraws the screen. A public setInitialData overload must run before
 * logging or tracking, because those read lateinit fields that only it sets.
 */
package se.ixdazo.viktklubb.features.recipe

import android.annotation.SuppressLint
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.ClickableRecipeTagHintRequired
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.CopyRecipeRequested
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.EditRecipeRequested
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithRecipe
import se.ixdazo.viktklubb.core.RequestImageGallery
import se.ixdazo.viktklubb.core.RequestLockCollapsingToolbar
import se.ixdazo.viktklubb.core.RequestRatingPicker
import se.ixdazo.viktklubb.core.RequestRecipeImageViewState
import se.ixdazo.viktklubb.core.RequestRecipeNoImageViewState
import se.ixdazo.viktklubb.core.RequestStartPostponedTransitions
import se.ixdazo.viktklubb.core.RequestUnlockCollapsingToolbar
import se.ixdazo.viktklubb.core.TagClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeScreenView
import se.ixdazo.viktklubb.core.databinding.ClickableTagVHM
import se.ixdazo.viktklubb.core.databinding.Headline4ViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.viewholdermodels.EnergyDistributionKcalSectionVHM
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.ImagesManager
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter
import se.ixdazo.viktklubb.features.recipe.instructions.RecipeInstructionsStepItemVHM
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.shoppinglist.ShoppingListRepository
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.ImageConfiguration
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.model.Tag
import se.ixdazo.viktklubb.utils.TutorialHint
import se.ixdazo.viktklubb.utils.UnitFormatter

/**
 * food, shoppingList and images are internal, so other code in the same module can reach them;
 * units is only read through the uf getter.
 */
class RecipeViewModel(
    internal val food: FoodRepository,
    internal val shoppingList: ShoppingListRepository,
    internal val images: ImagesManager,
    private val units: UnitsProvider
) : RecyclerViewBaseViewModel() {

    /**
     * Holds the configuration for the current high-res image url. updateRecipeImage compares
     * against its url to avoid reloading the same image.
     */
    val imageData = MutableLiveData<ImageConfiguration>()
    /**
     * Carries menu resource ids (R.menu), not item ids. For example, a user recipe that is not
     * deleted and not a favourite gives four entries: add to favourites, copy, edit and delete.
     */
    val toolbarMenuData = MutableLiveData<List<Int>>()
    /**
     * The portion count chosen for display. It is handed as LiveData to the ingredients section
     * row, and every change rebuilds all rows through portionsDataObserver.
     */
    val portionsData = MutableLiveData<Int>()

    /**
     * The emitted value is ignored, because updateView reads portionsData.value itself. Nothing
     * happens while no recipe is set.
     */
    private val portionsDataObserver = Observer<Int> {
        recipeData.value?.also { updateView(it) }
    }
    val recipeData = MutableLiveData<Recipe>()

    /**
     * Runs for every new recipe value, including ones written back after favourite changes, so
     * each one rechecks the image and rebuilds the whole list.
     */
    private val recipeObserver = Observer<Recipe> {
        updateRecipeImage(it.image?.highResUrl)
        updateView(it)
    }

    /**
     * Assigned by the failure handler in loadRecipe so that invoking it retries the same id; stays
     * null until a load fails.
     */
    internal var onError: (() -> Unit)? = null

    /**
     * A getter, so the formatter is fetched from units on each use rather than kept.
     */
    private val uf: UnitFormatter
        get() = units.formatter

    /**
     * Set only through setInitialData. Reading any of these before that call throws
     * UninitializedPropertyAccessException, as in onLogRecipeClicked or trackScreenView.
     */
    private lateinit var selectedCategory: SectionCategory
    private lateinit var selectedDay: Date
    private lateinit var origin: EventOrigin
    private var redirect: Redirect? = null
    /**
     * Keeps the clickable-tags hint to at most one request per view model, however many times the
     * rows are rebuilt.
     */
    private var clickableRecipeTagsHintShown = false

    private val onErrorActionClicked: () -> Unit = {
        onError?.invoke()
    }

    /**
     * Shared by every tag row built in updateView.
     */
    private val onRecipeTagClicked: (Tag) -> Unit = { tag: Tag ->
        sendEvent(TagClicked(tag))
    }

    /**
     * Runs on the main dispatcher, and any exception goes to defaultExceptionHandler.
     */
    private val addIngredientsToShoppingList: () -> Unit = {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            addIngredientsAndShowShoppingList()
        }
    }

    /**
     * Keyed by menu item ids (R.id), whereas toolbarMenuData lists menu resource ids. Each entry
     * acts on the recipe currently held.
     */
    val toolbarMenuActionsListener: Map<Int, () -> Unit> = mapOf(
        R.id.action_add_to_favourites to { addRecipeToFavourites() },
        R.id.action_remove_from_favourites to { removeRecipeFromFavourites() },
        R.id.action_copy_recipe to { onCopyClicked() },
        R.id.action_edit_recipe to { onEditClicked() },
        R.id.action_delete_recipe to { onDeleteClicked() }
    )

    /**
     * Receives the value from the rating picker opened in updateView; failures go to
     * defaultExceptionHandler.
     */
    private val onRatingChanged: (Float) -> Unit = { rating ->
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            updateRecipeWithRating(rating)
        }
    }

    override val onErrorClicked: () -> Unit = {
        // The error row replaced the recipe rows; they are drawn again from the recipe held.
        recipe?.let { updateView(it) } ?: showContent()
    }
    /**
     * Up navigation closes the screen the same way as goBack, returning the current recipe.
     */
    override val onNavigationUpClicked: () -> Unit = {
        goBack()
    }

    /**
     * Null until a recipe is passed in or a load finishes.
     */
    val recipe: Recipe?
        get() = recipeData.value

    /**
     * observeForever needs no lifecycle owner, so both observers stay attached until onCleared
     * removes them.
     */
    init {
        recipeData.observeForever(recipeObserver)
        portionsData.observeForever(portionsDataObserver)
    }

    override fun onCleared() {
        super.onCleared()
        portionsData.removeObserver(portionsDataObserver)
        recipeData.removeObserver(recipeObserver)
    }

    /**
     * Stores the context that both public overloads share; it sets no recipe or portions.
     */
    @SuppressLint("DefaultLocale")
    private fun setInitialData(selectedCategory: SectionCategory, selectedDay: Date, redirect: Redirect?,
                               origin: EventOrigin) {
        this.selectedDay = selectedDay
        this.selectedCategory = selectedCategory
        this.origin = origin
        this.redirect = redirect
    }

    /**
     * Portions are set before the recipe. On the first call, portionsDataObserver therefore finds
     * no recipe and does nothing, and the single rebuild comes from recipeObserver using the
     * recipe's own portion count.
     */
    fun setInitialData(recipe: Recipe, selectedCategory: SectionCategory, selectedDay: Date,
                       redirect: Redirect?, eventOrigin: EventOrigin) {
        setInitialData(selectedCategory, selectedDay, redirect, eventOrigin)
        portionsData.value = recipe.portions
        recipeData.value = recipe
    }

    /**
     * The load is asynchronous, so recipe stays null and the toolbar, rows and image stay unset
     * until it completes.
     */
    fun setInitialData(recipeId: Long, selectedCategory: SectionCategory, selectedDay: Date,
                       redirect: Redirect?, eventOrigin: EventOrigin) {
        setInitialData(selectedCategory, selectedDay, redirect, eventOrigin)
        loadRecipe(recipeId)
    }

    // A missing url always refreshes the image state; an unchanged url is skipped.
    private fun updateRecipeImage(highResUrl: String?) {
        if (highResUrl != null && imageData.value?.url == highResUrl) {
            return
        }
        // Both branches run in a main-thread coroutine tied to the view model, so they stop if it
        // is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            if (highResUrl == null) {
                switchToNoImageState()
                // The postponed transition is started here only in the no-image case; the image
                // branch leaves it to other callers of startPostponedTransition.
                startPostponedTransition()
            } else {
                imageData.value = images.getImageConfiguration(highResUrl)
                switchToImageState()
            }
        }
    }

    /**
     * Starts false, meaning the image layout. The first switchToImageState therefore sends
     * nothing, and only a real change of state sends events.
     */
    private var noImageState = false

    /**
     * Idempotent: repeated calls send the layout and toolbar-lock events only once per change.
     */
    internal fun switchToNoImageState() {
        if (noImageState) {
            return
        }
        noImageState = true
        sendEvent(RequestRecipeNoImageViewState)
        sendEvent(RequestLockCollapsingToolbar)
    }

    internal fun switchToImageState() {
        if (!noImageState) {
            return
        }
        noImageState = false
        sendEvent(RequestRecipeImageViewState)
        sendEvent(RequestUnlockCollapsingToolbar)
    }

    private var transitionExecuted = false

    /**
     * Sends the transition request at most once per view model.
     */
    internal fun startPostponedTransition() {
        if (transitionExecuted) {
            return
        }
        sendEvent(RequestStartPostponedTransitions)
        transitionExecuted = true
    }

    /**
     * Rebuilds the whole list on every call in a fixed order: title, tags, time and rating,
     * ingredients if any, instructions or a placeholder, and energy distribution if present.
     * updateItems then replaces the previous rows.
     */
    internal fun updateView(recipe: Recipe) {
        updateToolbarMenu(
            favourite = recipe.isFavourite,
            userRecipe = recipe.isUserRecipe,
            deleted = recipe.isDeleted
        )

        val items = mutableListOf<ViewHolderModel>()

        items.add(
            Headline4ViewHolderModel(recipe.name,
                margins = Margins.all(res.getDimension(R.dimen.margin_large))
            )
        )

        // Margins depend on the tag's position. With three tags, the first gets a large start
        // margin, the middle a small start, and the last a small start and a large end. With one
        // tag, index 0 matches first, so it gets no end margin.
        val allTags = recipe.tags.allTags
        val recipeTags = allTags
                .mapIndexed { index, tag ->
                    val margins = when {
                        index == 0 -> Margins(
                                marginStart = res.getDimension(R.dimen.margin_large)
                        )
                        index == allTags.size - 1 -> Margins(
                                marginStart = res.getDimension(R.dimen.margin_small),
                                marginEnd = res.getDimension(R.dimen.margin_large)
                        )
                        else -> Margins(
                                marginStart = res.getDimension(R.dimen.margin_small)
                        )
                    }
                    ClickableTagVHM(tag, title = tag.name, margins =  margins).apply {
                        onTagClicked = onRecipeTagClicked
                    }
                }
        val tagsMargins = Margins(
            marginStart = res.getDimension(R.dimen.margin_large),
            marginEnd = res.getDimension(R.dimen.margin_large),
            marginBottom = res.getDimension(R.dimen.margin_large)
        )
        items.add(RecipeAdapter.RecipeTagsVHM(recipeTags, tagsMargins))

        // A zero or negative cooking time yields null, so no time text is passed to the row.
        val timeString = if (recipe.cookingTimeMinutes > 0) {
            uf.min(recipe.cookingTimeMinutes)
        } else {
            null
        }

        // With a count of 3, this gives "(3 " followed by the plural form of the votes word and
        // ")". A count of 0 gives null.
        val votesString = if (recipe.rating.count > 0) {
            "(${recipe.rating.count} ${res.getQuantityAwareString(R.plurals.generic_votes, recipe.rating.count)})"
        } else {
            null
        }

        // A userRating above zero means the user has already rated, so the button offers to change
        // the rating instead.
        val rateActionString = if (recipe.rating.userRating > 0) {
            res.getString(R.string.button_title_change_recipe_rating)
        } else {
            res.getString(R.string.button_title_rate_recipe)
        }

        items.add(RecipeAdapter.CookingTimeAndRatingVHM(timeString, votesString, recipe.rating.average, rateActionString,
                Margins(marginBottom = res.getDimension(R.dimen.margin_large))).apply {
            // The picker starts at the user's own rating, uses whole stars only, and offers
            // deletion only when a rating exists.
            setOnRateClicked {
                sendEvent(
                    RequestRatingPicker(res.getString(R.string.label_rating), recipe.rating.userRating.toFloat(),
                        allowHalf = false, allowDelete = recipe.rating.userRating != 0, listener = onRatingChanged)
                )
            }
        })

        // Falls back to 1 when no portion count has been set.
        val portions = portionsData.value ?: 1

        // Amounts scale with the chosen portions, while the kcal column stays per portion of the
        // recipe as stored, because it divides by recipe.portions.
        val ingredients = recipe.ingredients.map {
            // For example, a recipe of 4 portions viewed at 2 portions with an ingredient amount
            // of 300 gives (2/4) × 300 = 150.
            val amount = getIngredientAmount(it, recipe, portions)
            // Ingredients without an amount show "-" instead of a number.
            val itemDescription = if (it.hasAmount) uf.formatNumber(amount, 2, unit = it.unit.localName) else "-"
            IngredientsAdapter.IngredientsTableItemVHM(itemDescription, it.namePreferAlternative, uf.kcal(it.kcal / recipe.portions))
        }

        // The ingredients section, including its portion control and shopping-list action, is left
        // out entirely when the recipe has no ingredients.
        if (ingredients.isNotEmpty()) {
            items.add(RecipeAdapter.IngredientsSectionVHM(
                ingredients,
                portionsData,
                res.getQuantityAwareString(R.plurals.portions_numberless, portions),
                kcalText =  "${uf.kcal(recipe.kcalPerUnit)}/${res.getString(R.string.portion_numberless)}",
                portionWeightText = "1 ${res.getString(R.string.portion_numberless)} = ${uf.g(recipe.dryWeightGramsPerPortion)} (${res.getString(R.string.generic_raw_weight)})",
                margins =  Margins(marginBottom = res.getDimension(R.dimen.margin_large))
            ).apply {
                setOnAddToShoppingListClicked(addIngredientsToShoppingList)
            })
        }

        val showInstructionSteps = recipe.instructions.isNotEmpty()

        if (showInstructionSteps) {
            // A single step is drawn without its "1." marker.
            val showInstructionListMarkers = recipe.instructions.size > 1
            val steps = recipe.instructions.mapIndexed { index, step ->
                RecipeInstructionsStepItemVHM(positionText = "${index + 1}.", stepText = step, positionVisible = showInstructionListMarkers)
            }
            items.add(RecipeAdapter.InstructionsSectionVHM(steps))
        } else {
            // With no instructions, one unnumbered step carries an informational message, so the
            // section is always present.
            val message = res.getString(R.string.label_recipe_missing_instructions_info)
            val steps = listOf(RecipeInstructionsStepItemVHM(positionText = "", stepText = message, positionVisible = false))
            items.add(RecipeAdapter.InstructionsSectionVHM(steps))
        }

        if (!recipe.energyDistribution.isEmpty()) {
            items.add(EnergyDistributionKcalSectionVHM(
                    headlineText = res.getString(R.string.label_recipe_energy_distribution_section_header),
                    energyDistribution = recipe.energyDistribution,
                    macronutrientsCalories = recipe.calories,
                    margins = Margins(marginBottom = res.getDimension(R.dimen.margin_large))))
        }

        updateItems(items)
        // Checked after the rows are in place, so the hint request follows rows that include the
        // tags.
        showTagsHintIfNecessary(recipe)
    }

    /**
     * All three must hold: not yet shown by this view model, the recipe has tags, and res reports
     * the hint as due. The flag is set before the delayed event, so rebuilds during the delay
     * cannot queue a second one.
     */
    private fun showTagsHintIfNecessary(recipe: Recipe) {
        if (!clickableRecipeTagsHintShown && recipe.tags.isNotEmpty()
                && res.shouldShowTutorialHint(TutorialHint.TutorialHintFeature.CLICKABLE_RECIPE_TAGS)) {
            clickableRecipeTagsHintShown = true
            viewModelScope.launch(Dispatchers.Main) {
                delay(1000L)
                sendEvent(ClickableRecipeTagHintRequired)
            }
        }
    }

    /**
     * A deleted recipe gets an empty list, which removes every action. Favourite toggles and copy
     * are always offered otherwise, but only user recipes get edit and delete.
     */
    internal fun updateToolbarMenu(favourite: Boolean, userRecipe: Boolean, deleted: Boolean) {
        val menuResourceIds = mutableListOf<Int>()

        if (!deleted) {
            if (favourite) {
                menuResourceIds.add(R.menu.menu_action_remove_from_favourites)
            } else {
                menuResourceIds.add(R.menu.menu_action_add_to_favourites)
            }

            if (userRecipe) {
                menuResourceIds.add(R.menu.menu_action_copy_recipe)
                menuResourceIds.add(R.menu.menu_action_edit_recipe)
                menuResourceIds.add(R.menu.menu_action_delete_recipe)
            } else {
                menuResourceIds.add(R.menu.menu_action_copy_system_recipe)
            }
        }

        toolbarMenuData.value = menuResourceIds
    }

    /**
     * A zero amount returns 0 directly; otherwise the amount scales by portions over
     * recipe.portions.
     */
    private fun getIngredientAmount(ingredient: Ingredient, recipe: Recipe, portions: Int): Float {
        return if (ingredient.amount == 0f) {
            0f
        } else {
            (portions.toFloat() / recipe.portions) * ingredient.amount * 100f / 100f
        }
    }

    /**
     * Does nothing while no recipe is held.
     */
    private fun onCopyClicked() {
        recipeData.value?.also {
            sendEvent(CopyRecipeRequested(it))
        }
    }

    /**
     * Edit goes through a warning dialog first. The recipe is read when Continue is pressed, so it
     * reflects any update made in between.
     */
    private fun onEditClicked() {
        sendEvent(DisplayWarningMessage(
            title = res.getString(R.string.popup_title_edit_recipe_warning),
            message = res.getString(R.string.popup_message_edit_recipe_warning),
            positiveActionTitle = res.getString(R.string.action_continue),
            negativeActionTitle = res.getString(R.string.action_cancel),
            onPositiveActionClicked = {
                recipeData.value?.also {
                    sendEvent(EditRecipeRequested(it))
                }
            }
        ))
    }

    /**
     * The confirmation message includes the recipe name, read when the dialog is built.
     */
    private fun onDeleteClicked() {
        sendEvent(DisplayWarningMessage(
            title = res.getString(R.string.popup_title_delete_food_warning),
            message = res.getString(R.string.popup_message_delete_recipe_warning, recipe!!.name),
            positiveActionTitle = res.getString(R.string.action_confirm_recipe_deletion),
            negativeActionTitle = res.getString(R.string.action_cancel),
            onPositiveActionClicked = {
                viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
                    // If deletion fails the error is reported and the screen stays open. goBack
                    // runs only after a successful delete.
                    food.deleteRecipe(recipe!!.id)
                    goBack()
                }
            }
        ))
    }

    /**
     * Opens the gallery with just the high-res url, and does nothing if the recipe has no image.
     */
    fun onFullscreenImageClicked() {
        recipeData.value?.image?.highResUrl?.also { url ->
            sendEvent(RequestImageGallery(arrayOf(url)))
        }
    }

    /**
     * The flags bring an existing target activity to the front and clear the activities above it
     * in the task. Does nothing if no recipe is held.
     */
    fun onLogRecipeClicked() {
        recipe?.also {
            sendEvent(
                LogRecipeRequestedWithRecipe(
                    recipe = it,
                    category = selectedCategory,
                    crudAction = CrudAction.INSERT,
                    day = selectedDay,
                    eventOrigin = origin,
                    redirect = redirect,
                    intentFlags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
            )
        }
    }

    /**
     * Takes the first tag from the rows currently shown rather than from the recipe. Does nothing
     * if there is no tag row or it has no tags.
     */
    fun onClickableTagHintTargetClicked() {
        val recipeTagsVHM = itemsData.value?.filterIsInstance<RecipeAdapter.RecipeTagsVHM>()?.firstOrNull()
        val firstTag = recipeTagsVHM?.tags?.firstOrNull()?.tag
        firstTag?.also {
            sendEvent(TagClicked(it))
        }
    }


    /**
     * Closes with a result intent carrying the current recipe, which may be null if nothing
     * loaded.
     */
    fun goBack() {
        sendEvent(CloseActivity(-1, Intent().apply {
            putExtra("com.oblera.ship_recipeDetails", recipe)
        }))
    }

    /**
     * The toolbar flips before the request finishes. On failure, the handler redraws it from
     * recipe, which still holds the old favourite state. On success, the returned recipe replaces
     * recipeData and the observer redraws everything.
     */
    private fun addRecipeToFavourites() {
        updateToolbarMenu(favourite = true, userRecipe = recipe!!.isUserRecipe, deleted = recipe!!.isDeleted)
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            recipe?.also { updateToolbarMenu(it.isFavourite, it.isUserRecipe, it.isDeleted) }
        }) {
            val updatedRecipe = food.addRecipeToFavourites(recipe!!.id)
            recipeData.value = updatedRecipe
            res.showInfoToast(R.drawable.ic_favorite_white, res.getString(R.string.label_favorite_added_into_toast), false)
        }
    }

    /**
     * Mirrors addRecipeToFavourites: an optimistic toolbar change, restored from the unchanged
     * recipe if the request fails.
     */
    private fun removeRecipeFromFavourites() {
        updateToolbarMenu(favourite = false, userRecipe = recipe!!.isUserRecipe, deleted = recipe!!.isDeleted)
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
            recipe?.also { updateToolbarMenu(it.isFavourite, it.isUserRecipe, it.isDeleted) }
        }) {
            val updatedRecipe = food.removeRecipeFromFavourites(recipe!!.id)
            recipeData.value = updatedRecipe
            res.showInfoToast(R.drawable.ic_favorite_border_white, res.getString(R.string.label_favorite_removed_into_toast), false)
        }
    }

    /**
     * Reads selectedCategory, so setInitialData must have run before this.
     */
    fun trackScreenView(origin: EventOrigin) {
        tracking.trackRecipeScreenView(userIntent = "View recipe details", eventOrigin = origin, category = selectedCategory)
    }

    internal fun activateShoppingListTutorialIfNecessary() {
        res.setTutorialEnabled(TutorialHint.TutorialHintFeature.SHOPPING_LIST)
    }

    internal fun showAddedToShoppingListToast() {
        res.showInfoToast(R.drawable.ic_check_white_24dp, res.getString(R.string.label_added_to_shopping_list), false)
    }

    /**
     * On failure the error action retries loading the same id through onError. The onErrorClicked
     * override draws a loaded recipe again, or else only shows content.
     */
    internal fun loadRecipe(id: Long) {
        // A new handler is built for each call, so the retry stored in onError always targets this
        // id.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, e ->
            onError = { loadRecipe(id) }
            showError(exceptions.getLocalizedException(e))
        }) {
            showProgress()
            // The repository fetch runs on the IO dispatcher, and the result is applied back on
            // the main dispatcher, where LiveData values are set.
            val loadedRecipe = withContext(Dispatchers.IO) {
                food.getRecipe(id)
            }
            // Portions are set before the recipe, for the same single-rebuild reason as in
            // setInitialData.
            portionsData.value = loadedRecipe.portions
            recipeData.value = loadedRecipe
            // showContent runs only after both values are set and the rows have been rebuilt by
            // the observers.
            showContent()
        }
    }
}
