/*
 * Backs a screen that logs a recipe into the diary (INSERT), edits or deletes an already logged
 * recipe (UPDATE), or adjusts a copied meal item without saving it (COPY). A caller first invokes
 * one of the public setInitialData overloads, which set the action, day, meal and optional food
 * item and then either supply the recipe or load it by id. Observers on recipeData, dayData and
 * selectedMealData, plus the amount validator's observer, recompute the image, headers, labels,
 * menu and save button title whenever one of them changes. onSaveClicked dispatches on the action,
 * and every path ends by sending a CloseActivity or RedirectRequested event for the view to act
 * on.
 */
package se.ixdazo.viktklubb.features.logging.recipe

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import kotlin.math.ceil
import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.RedirectRequested
import se.ixdazo.viktklubb.core.RequestCalendarDatePicker
import se.ixdazo.viktklubb.core.RequestLockCollapsingToolbar
import se.ixdazo.viktklubb.core.RequestRecipeImageViewState
import se.ixdazo.viktklubb.core.RequestRecipeNoImageViewState
import se.ixdazo.viktklubb.core.RequestStartPostponedTransitions
import se.ixdazo.viktklubb.core.RequestUnlockCollapsingToolbar
import se.ixdazo.viktklubb.core.analytics.EventIntent
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackFoodLogged
import se.ixdazo.viktklubb.core.databinding.bindings.DropdownItem
import se.ixdazo.viktklubb.core.databinding.validators.TextFieldFloatValidator
import se.ixdazo.viktklubb.core.extensions.toVisibility
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.ImagesManager
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.logging.BasicFoodData
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.ImageConfiguration
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.UnitFormatter

class LogRecipeViewModel(
        internal val foodRepo: FoodRepository,
        internal val diary: DiaryRepository,
        internal val imagesManager: ImagesManager,
        private val utils: UtilsRepository,
        private val uf: UnitFormatter
) : DataBindingViewModel() {

    val imageData = MutableLiveData(ImageConfiguration.makePlaceholder(placeholderDrawableResId = R.drawable.ic_recipe_placeholder_small))

    val toolbarMenuData = MutableLiveData<List<Int>>()

    val categoryAndDayVisibilityData = MutableLiveData<Int>()

    val recipeDetailsButtonVisibility = MutableLiveData(View.GONE)

    val recipeData = MutableLiveData<Recipe>()
    /**
     * Runs on every recipe assignment, from initial data, loading or favourite toggling, so the
     * image and dependent labels always follow the latest recipe.
     */
    private val recipeDataObserver = Observer<Recipe> { recipe ->
        updateRecipeImage(recipe?.image?.highResUrl)
        updateView(recipe)
    }

    val dayData = MutableLiveData<Date>()
    private val dayObserver = Observer<Date> {
        // The warning shows only when the day is not today and the action is not COPY; a copied
        // item for yesterday therefore shows no warning, while logging for yesterday does. Reads
        // action, so action must be set before dayData.
        dayWarningVisibility.value = if (it.isToday) View.GONE else (if (action == CrudAction.COPY) View.GONE else View.VISIBLE)
        updateHeader()
        updateSaveButtonTitle()
    }

    val subHeadlineData = MutableLiveData<String>()

    val headlineData = MutableLiveData<String>()

    val saveButtonTitleData = MutableLiveData<String>()

    val mealDropdownItemsData = MutableLiveData<List<DropdownItem<SectionCategory>>>()

    val selectedMealData = MutableLiveData<DropdownItem<*>>()
    /**
     * Changing the meal changes the INSERT button title, which names the category.
     */
    private val mealDropdownObserver = Observer<DropdownItem<*>> { updateSaveButtonTitle() }

    val amountLabelData = MutableLiveData<String>()

    val kcalLabelData = MutableLiveData<String>()

    val dayWarningVisibility = MutableLiveData(View.GONE)

    val energyDistributionVisibility = MutableLiveData(View.GONE)

    /**
     * Set by setInitialData; reading it earlier, which includes firing dayObserver first, throws
     * because it is lateinit.
     */
    private lateinit var action: CrudAction
    internal lateinit var initialCategory: SectionCategory
    internal lateinit var initialDay: Date
    /**
     * Required by the UPDATE and COPY save paths, which dereference it with !!.
     */
    internal var foodItem: FoodItem? = null
    internal lateinit var origin: EventOrigin
    private var redirect: Redirect? = null

    /**
     * Retry action installed by a failed loadRecipe; onErrorActionClicked re-runs it, and does
     * nothing while it is null.
     */
    internal var onError: (() -> Unit)? = null
    val onErrorActionClicked: () -> Unit = { onError?.invoke() }

    /**
     * Ensures the postponed shared element transition is requested once, after the first image
     * decision.
     */
    internal var transitionExecuted = false

    /**
     * Remembers which image layout was last requested so view state events are sent only on a real
     * change.
     */
    private var noImageState = false

    /**
     * observeForever needs no lifecycle owner, so these observers stay attached until onCleared
     * removes them.
     */
    init {
        recipeData.observeForever(recipeDataObserver)
        dayData.observeForever(dayObserver)
        selectedMealData.observeForever(mealDropdownObserver)
    }

    /**
     * Maps toolbar menu item ids to their handlers for the view to look up on click.
     */
    val toolbarMenuActionsListener = mapOf(
            R.id.action_add_to_favourites to { addRecipeToFavourites() },
            R.id.action_remove_from_favourites to { removeRecipeFromFavourites() },
            R.id.action_delete_food_item to { onDeleteFoodItemClicked() }
    )

    override val onNavigationUpClicked = ::goBack

    /**
     * Switches the menu optimistically before the request; if it fails, the handler restores it
     * from the flags of the recipe captured here. On success the returned recipe replaces
     * recipeData, and its observer rebuilds the menu from the server's flags. Requires a loaded
     * recipe.
     */
    private fun addRecipeToFavourites() {
        val recipe = recipeData.value!!
        updateToolbarMenu(true, recipe.isDeleted)

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> updateToolbarMenu(recipe.isFavourite, recipe.isDeleted) }) {
            recipeData.value = foodRepo.addRecipeToFavourites(recipe.id)

            res.showInfoToast(
                    R.drawable.ic_favorite_white,
                    res.getString(R.string.label_favorite_added_into_toast),
                    false
            )
        }
    }

    /**
     * Fetches on the IO dispatcher and publishes on Main. On failure the retry callback is bound
     * to the same id, so the error action reloads exactly this recipe.
     */
    internal fun loadRecipe(id: Long) {
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, throwable ->
            onError = { loadRecipe(id) }
            showError(exceptions.getLocalizedException(throwable))
        }) {
            val recipe = withContext(Dispatchers.IO) { foodRepo.getRecipe(id) }
            recipeData.value = recipe

            showContent()
        }
    }

    private fun onDeleteFoodItemClicked() {
        // The handler only restores content, so a failed delete leaves the screen open without the
        // progress indicator.
        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> showContent() }) {
            showProgress()

            withContext(Dispatchers.IO) { deleteSelectedFoodItem(this@LogRecipeViewModel) }

            res.showInfoToast(
                    R.drawable.ic_delete_white_24dp,
                    res.getString(R.string.label_item_deleted_info_toast),
                    false
            )

            // The result intent's action is the DELETE name, and the removed item and the recipe
            // travel as extras.
            val resultIntent = Intent(CrudAction.DELETE.toString())
                    .putExtra("com.oblera.ship_logged_food", foodItem)
                    .putExtra("com.oblera.ship_recipeDetails", recipeData.value!!)

            sendEvent(CloseActivity(Activity.RESULT_OK, resultIntent))
        }
    }

    private fun removeRecipeFromFavourites() {
        val recipe = recipeData.value!!
        updateToolbarMenu(false, recipe.isDeleted)

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> updateToolbarMenu(recipe.isFavourite, recipe.isDeleted) }) {
            recipeData.value = foodRepo.removeRecipeFromFavourites(recipe.id)

            res.showInfoToast(
                    R.drawable.ic_favorite_border_white,
                    res.getString(R.string.label_favorite_removed_into_toast),
                    false
            )
        }
    }

    /**
     * Returns silently if the recipe, day or meal is still missing. The amount comes from the
     * validator, not from the recipe's default in BasicFoodData.
     */
    private fun save() {
        val recipe = recipeData.value
        val day = dayData.value
        val category = selectedCategory

        if (recipe == null || day == null || category == null) {
            return
        }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> showContent() }) {
            showProgress()

            val data = BasicFoodData(recipe).copy(amount = amountValidator.value)
            val loggedRecipe = withContext(Dispatchers.IO) { logRecipeAsFoodItem(this@LogRecipeViewModel, data, day, category) }

            res.showInfoToast(
                    R.drawable.ic_check_white_24dp,
                    res.getString(R.string.label_logged_into_toast, res.getCategoryLocalizedName(category).toLowerCase()),
                    false
            )

            tracking.trackFoodLogged(category, loggedRecipe.name, EventIntent.recipeLoggedEventIntent, origin)

            // A MealSummary redirect is copied with the currently chosen day, any other redirect
            // is passed on as is, and a missing one becomes Redirect.none.
            val nextRedirect = redirect.let { if (it is Redirect.MealSummary) it.copy(day = dayData.value!!) else it ?: Redirect.none }
            sendEvent(RedirectRequested(nextRedirect))
        }
    }

    /**
     * When neither day nor meal changed, the item is updated in place; otherwise
     * recreateUpdatedFoodItem is used, since the item must move to another day or meal. The
     * returned item replaces foodItem and is sent back with the recipe.
     */
    private fun update() {
        val recipe = recipeData.value
        val day = dayData.value
        val category = selectedCategory

        if (recipe == null || day == null || category == null) {
            return
        }

        viewModelScope.launch(Dispatchers.Main + CoroutineExceptionHandler { _, _ -> showContent() }) {
            showProgress()

            val updated = updatedFoodItem
            val cat = selectedCategory!!
            val date = dayData.value!!

            val item = if (!dayOrCategoryChanged()) {
                withContext(Dispatchers.IO) { diary.updateFoodItem(date, cat, updated) }
            } else {
                withContext(Dispatchers.IO) { recreateUpdatedFoodItem(this@LogRecipeViewModel, updated, cat, date) }
            }

            res.showInfoToast(R.drawable.ic_check_white_24dp, res.getString(R.string.label_item_updated_info_toast), false)

            foodItem = item
            sendEvent(CloseActivity(Activity.RESULT_OK, Intent()
                    .putExtra("com.oblera.ship_recipeDetails", recipeData.value!!)
                    .putExtra("com.oblera.ship_logged_food", item)))
        }
    }

    /**
     * Skips work when the URL equals the image already shown; a null URL always passes this check
     * and switches to the no-image layout. The layout is switched before the image configuration
     * is fetched, and the transition is started after either branch.
     */
    private fun updateRecipeImage(url: String?) {
        if (url == null || url != imageData.value?.url) {
            viewModelScope.launch(Dispatchers.Main) {
                if (url == null) {
                    switchToNoImageState()
                } else {
                    switchToImageState()
                    imageData.value = withContext(Dispatchers.IO) { imagesManager.getImageConfiguration(url) }
                }

                if (!transitionExecuted) {
                    startPostponedTransition()
                }
            }
        }
    }

    /**
     * Idempotent: repeated calls send the lock and layout events only once per state change.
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

    internal fun startPostponedTransition() {
        sendEvent(RequestStartPostponedTransitions)
        transitionExecuted = true
    }

    /**
     * Does nothing until both meal and day are set, so a recipe that arrives before setInitialData
     * finishes is applied by the later observer calls. The header is not set here; dayObserver
     * handles it.
     */
    private fun updateView(recipe: Recipe) {
        if (selectedCategory == null || dayData.value == null) { // View has not been initiated yet...
            return
        }

        updateToolbarMenu(recipe.isFavourite, recipe.isDeleted)
        updateRecipeDetailsButtonVisibility(recipe)

        updateSubHeader()
        updateSaveButtonTitle()
        updateAmountLabel()
        kcalLabelData.value = uf.kcal(calculateKcal())
        energyDistributionVisibility.value = (recipe.energyDistribution.isNotEmpty()).toVisibility(true)
    }

    private fun updateRecipeDetailsButtonVisibility(recipe: Recipe) {
        // The details button is hidden for a copied item and for a recipe marked deleted.
        recipeDetailsButtonVisibility.value = if (action == CrudAction.COPY || recipe.isDeleted) View.GONE else View.VISIBLE
    }

    fun onRecipeDetailsClicked() {
        // Requires recipe, meal and day to be set. The flags bring an existing details activity
        // forward and clear those above it instead of stacking a new one.
        sendEvent(RecipeDetailsRequestedWithRecipe(recipeData.value!!, selectedCategory!!, dayData.value!!, intentFlags = Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_CLEAR_TOP, eventOrigin = origin))
    }

    fun onChangeDayClicked() {
        sendEvent(RequestCalendarDatePicker(dayData.value ?: Date.now()))
    }

    /**
     * A deleted recipe gets an empty menu. Otherwise UPDATE adds delete first, then one favourite
     * toggle follows, so UPDATE with a non-favourite recipe gives [delete, add to favourites].
     */
    internal fun updateToolbarMenu(isFavourite: Boolean, isDeleted: Boolean) {
        val menuItems = mutableListOf<Int>()

        if (!isDeleted) {
            if (action == CrudAction.UPDATE) {
                menuItems += R.menu.menu_action_delete_logged_recipe
            }

            if (isFavourite) {
                menuItems += R.menu.menu_action_remove_from_favourites
            } else {
                menuItems += R.menu.menu_action_add_to_favourites
            }
        }
        toolbarMenuData.value = menuItems
    }

    /**
     * Every action other than UPDATE and COPY, INSERT included, goes through save.
     */
    fun onSaveClicked() {
        when (action) {
            CrudAction.UPDATE -> update()
            CrudAction.COPY -> softUpdate()
            else -> save()
        }
    }

    private fun dayOrCategoryChanged(): Boolean {
        val categoryChanged = initialCategory != selectedCategory
        val daysNotSame = !initialDay.isSameDay(dayData.value)

        return categoryChanged || daysNotSame
    }

    /**
     * Persists nothing; the modified copy is handed back to the caller in the result intent.
     */
    private fun softUpdate() {
        sendEvent(CloseActivity(Activity.RESULT_OK, Intent()
                .putExtra("com.oblera.ship_recipeDetails", recipeData.value!!)
                .putExtra("com.oblera.ship_logged_food", updatedFoodItem)))
    }

    /**
     * Recomputed on each read from the current amount; kcal is the rounded value from
     * calculateKcal.
     */
    private val updatedFoodItem: FoodItem
        get() = foodItem!!.copy(
                amount = amountValidator.value,
                kcal = calculateKcal().toFloat()
        )

    @SuppressLint("DefaultLocale")
    private fun updateAmountLabel() {
        val recipe = recipeData.value
        val portions = amountValidator.value

        if (recipe == null) {
            return
        }

        // The plural form uses the amount rounded up, so 1.5 portions selects the form for 2, and
        // the weight is amount times dry grams per portion, e.g. 1.5 × 200 g gives 300 g.
        amountLabelData.value = res.getQuantityAwareString(R.plurals.portions_numberless, ceil(portions).toInt()).capitalize() +
                " (" + uf.g(portions * recipe.dryWeightGramsPerPortion) + " " + res.getString(R.string.generic_raw_weight) + ") "
    }

    private fun updateKcalLabel() {
        kcalLabelData.value = uf.kcal(calculateKcal())
    }

    /**
     * Amount times kcal per unit, rounded to the nearest integer: 1.5 × 330f gives 495. With no
     * recipe yet the result is 0.
     */
    private fun calculateKcal() = (amountValidator.value * (recipeData.value?.kcalPerUnit ?: 0f)).roundToInt()

    /**
     * COPY uses a fixed headline; other actions name the chosen day relative to today and leave
     * the headline unchanged while no day is set.
     */
    private fun updateHeader() {
        when (action) {
            CrudAction.COPY -> {
                headlineData.value = res.getString(R.string.label_update_recipe_for_copy_header)
            }
            else -> {
                dayData.value?.let {
                    headlineData.value = res.getString(R.string.label_logging_for_date, utils.getRelativelyFormattedDate(it))
                }
            }
        }
    }

    private fun updateSubHeader() {
        @StringRes
        val headerResource = when (action) {
            CrudAction.UPDATE -> R.string.label_update_recipe_header
            CrudAction.COPY -> null
            else -> R.string.label_log_recipe_headline
        }
        // For COPY the sub headline is cleared to null.
        subHeadlineData.value = if (headerResource != null) res.getString(headerResource) else null
    }

    /**
     * Only INSERT gets the descriptive title combining kcal, lower-cased meal name and relative
     * day; other actions show a plain save label. INSERT leaves the title unchanged until both
     * meal and day exist.
     */
    private fun updateSaveButtonTitle() {
        if (action == CrudAction.INSERT) {
            val category = selectedCategory
            val day = dayData.value

            if (category == null || day == null) {
                return
            }

            val kcal = uf.kcal(calculateKcal())
            val categoryText = res.getCategoryLocalizedName(category).toLowerCase()
            val relativeDayText = utils.getRelativelyFormattedDate(day).toLowerCase()

            saveButtonTitleData.value = res.getString(R.string.button_title_log_into_category, kcal, categoryText, relativeDayText)
        } else {
            saveButtonTitleData.value = res.getString(R.string.action_save)
        }
    }

    /**
     * Must run after setInitialData, since the selected meal is read with !!.
     */
    fun trackScreenView(origin: EventOrigin, action: CrudAction) {
        val name = when (action) {
            CrudAction.UPDATE -> "Edit or delete logged recipe"
            CrudAction.COPY -> "Modify copied meal"
            else -> "Log recipe"
        }

        val category = selectedCategory!!
        tracking.trackRecipeScreenView(name, origin, category)
    }

    /**
     * Returns RESULT_OK only for INSERT with a recipe present, so the caller still receives the
     * recipe, including changed favourite flags; every other case cancels.
     */
    fun goBack() {
        val recipe = recipeData.value
        val resultCode = if (action == CrudAction.INSERT && recipe != null) Activity.RESULT_OK else Activity.RESULT_CANCELED

        sendEvent(CloseActivity(resultCode, Intent().putExtra("com.oblera.ship_recipeDetails", recipe)))
    }

    /**
     * Null while no meal is selected or when the selected item's value is not a SectionCategory.
     */
    internal val selectedCategory: SectionCategory?
        get() = selectedMealData.value?.value as? SectionCategory

    @SuppressLint("DefaultLocale")
    private fun setInitialData(
            initialCategory: SectionCategory,
            initialDay: Date,
            redirect: Redirect?,
            action: CrudAction,
            foodItem: FoodItem?,
            origin: EventOrigin
    ) {
        // Action is assigned first because setting dayData below fires dayObserver synchronously,
        // and that observer reads action. At that point no meal is selected, so the INSERT button
        // title waits for selectedMealData below.
        this.action = action
        dayData.value = initialDay
        this.origin = origin
        this.redirect = redirect
        this.foodItem = foodItem

        this.initialCategory = initialCategory
        this.initialDay = initialDay

        // The day and meal pickers are hidden for COPY, which only adjusts the amount.
        categoryAndDayVisibilityData.value = if (action == CrudAction.COPY) View.GONE else View.VISIBLE

        mealDropdownItemsData.value = CategoriesLocal.mealCategories().map { DropdownItem(it, res.getCategoryLocalizedName(it)) }
        selectedMealData.value = DropdownItem(initialCategory, res.getCategoryLocalizedName(initialCategory))

        // The stored amount overrides the validator only when editing or copying an existing item;
        // new logs keep the validator's initial value.
        foodItem?.let { amountValidator.setValue(it.amount) }
    }

    fun setInitialData(
            recipe: Recipe,
            foodItem: FoodItem?,
            selectedCategory: SectionCategory,
            selectedDay: Date,
            redirect: Redirect?,
            crudAction: CrudAction,
            eventOrigin: EventOrigin
    ) {
        setInitialData(selectedCategory, selectedDay, redirect, crudAction, foodItem, eventOrigin)
        // The recipe is assigned after the initial data so its observer can run updateView
        // completely.
        recipeData.value = recipe
    }

    fun setInitialData(
            recipeId: Long,
            foodItem: FoodItem?,
            selectedCategory: SectionCategory,
            selectedDay: Date,
            redirect: Redirect?,
            crudAction: CrudAction,
            eventOrigin: EventOrigin
    ) {
        setInitialData(selectedCategory, selectedDay, redirect, crudAction, foodItem, eventOrigin)
        // The recipe arrives later through loadRecipe, whose assignment triggers the same observer
        // path.
        loadRecipe(recipeId)
    }

    /**
     * Detaches the forever observers registered in init and releases the validator's resources.
     */
    override fun onCleared() {
        super.onCleared()
        amountValidator.free()

        recipeData.removeObserver(recipeDataObserver)
        dayData.removeObserver(dayObserver)
        selectedMealData.removeObserver(mealDropdownObserver)
    }

    /**
     * Created lazily on first access. Amounts with up to two decimals are accepted and zero is
     * rejected; each accepted change refreshes the amount label, kcal label and save title.
     */
    val amountValidator by lazy {
        TextFieldFloatValidator(1f, allowZero = false, fractionDigits = 2, externalOutputObserver = Observer {
            updateAmountLabel()
            updateKcalLabel()
            updateSaveButtonTitle()
        })
    }
}
