/*
 * Backs the screen where a recipe is created, copied or edited, with recipeModelData holding the
 * one current RecipeCreatorModel. Text fields, validators, pickers and image actions each write a
 * changed copy into it. Its observer then mirrors name, image and portions back to the bound
 * fields and rebuilds the section list through updateView. setInitialData must run first: it sets
 * the baseline used for the unsaved-changes check, the delete dialog name and screen tracking.
 * Saving picks a coroutine by mode that calls the repository and the image step on IO, then
 * tracks, and closes with a result Intent.
 */
package se.ixdazo.viktklubb.features.create.recipe

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.AddPictureClicked
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.DisplayWarningMessage
import se.ixdazo.viktklubb.core.EditPictureClicked
import se.ixdazo.viktklubb.core.Optional
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.RequestPermissions
import se.ixdazo.viktklubb.core.RequestRecipeIngredientsPicker
import se.ixdazo.viktklubb.core.RequestRecipeInstructionsEditor
import se.ixdazo.viktklubb.core.RequestRecipeTagsPicker
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackAddRecipeImageClicked
import se.ixdazo.viktklubb.core.analytics.events.trackChangeRecipeImageClicked
import se.ixdazo.viktklubb.core.analytics.events.trackCopyRecipeScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackCreateRecipeScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackEditRecipeScreenView
import se.ixdazo.viktklubb.core.analytics.events.trackNewRecipeCopyCreated
import se.ixdazo.viktklubb.core.analytics.events.trackNewRecipeCreated
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeDeleted
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeImageRemoved
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeImageUploaded
import se.ixdazo.viktklubb.core.analytics.events.trackRecipeUpdated
import se.ixdazo.viktklubb.core.analytics.events.trackRemoveRecipeImageClicked
import se.ixdazo.viktklubb.core.constants.AppConfig
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.TextFieldIntValidator
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.extensions.setValueNoRepeat
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.features.create.recipe.tags.RecipeTagsRepository
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientsAdapter
import se.ixdazo.viktklubb.features.recipe.instructions.RecipeInstructionsStepItemVHM
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Ingredient
import se.ixdazo.viktklubb.model.Recipe
import se.ixdazo.viktklubb.model.Tags
import se.ixdazo.viktklubb.utils.CategoriesLocal
import se.ixdazo.viktklubb.utils.UnitFormatter
import timber.log.Timber

class RecipeCreatorViewModel(
    private val foodRepo: FoodRepository,
    private val recipeTags: RecipeTagsRepository,
    private val unitFormatter: UnitFormatter
) : DataBindingViewModel() {

    /**
     * Snapshot passed to setInitialData. It is compared with the live model to detect unsaved
     * edits, and its name, not the edited one, is shown and tracked on delete.
     */
    private var initialModel: RecipeCreatorModel? = null
    /**
     * Only read by trackScreenView, and only after setInitialData has given initialModel a mode.
     */
    private lateinit var origin: EventOrigin

    private val adapter = RecipeCreatorAdapter()
    val itemsData = MutableLiveData<List<ViewHolderModel>>()
    val toolbarMenu = MutableLiveData<Int>()

    val nameData = MutableLiveData<String?>()
    /**
     * Part of a two-way loop: typing updates nameData, this copies the name into the model, and
     * the model observer writes the name back into nameData.
     */
    private val nameDataObserver = Observer<String?> { name ->
        recipeModelData.value = recipeModelData.value?.copy(name = name)
    }
    val imageUriData = MutableLiveData<Uri?>()

    /**
     * Starts at 1 and rejects zero and empty input, so only accepted non-zero counts reach the
     * model. The ingredient kcal column divides by this portions value.
     */
    val portionsValidator = TextFieldIntValidator(
        integer = 1, allowZero = false, allowNull = false,
        externalOutputObserver = Observer<Optional<Int>> { optional ->
            recipeModelData.value = recipeModelData.value?.copy(portions = optional.value!!)
        }
    )
    /**
     * Starts at 0; each value it emits is copied into the model's cookingTimeInMinutes.
     */
    val cookingTimeValidator = TextFieldIntValidator(
        integer = 0,
        externalOutputObserver = Observer<Optional<Int>> { optional ->
            recipeModelData.value = recipeModelData.value?.copy(cookingTimeInMinutes = optional.value!!)
        }
    )

    val recipeModelData = MutableLiveData<RecipeCreatorModel>()
    /**
     * Runs on every model change. It pushes name and image back to their fields, sets the
     * plural-aware portions label and redraws the sections, so any write to recipeModelData
     * refreshes the whole screen.
     */
    private val recipeModelObserver = Observer<RecipeCreatorModel> { model ->
        nameData.setValueNoRepeat(model.name)
        imageUriData.setValueNoRepeat(model.imageUri)
        portionsTextData.value =
            res.getQuantityAwareString(R.plurals.portions_numberless, model.portions)

        updateView(model)
    }

    init {
        // observeForever is not tied to a lifecycle, which is why onCleared removes both
        // observers. recipeModelData has no value yet, so the observer does not fire here, before
        // portionsTextData below is initialised.
        recipeModelData.observeForever(recipeModelObserver)
        nameData.observeForever(nameDataObserver)
    }

    val kcalPerPortTextData = MutableLiveData<String>()
    val portionsTextData = MutableLiveData<String>()

    private val onSetIngredientsClicked = View.OnClickListener {
        // Passes portions along with the ingredients so the picker works with the same portion
        // count the table divides by.
        recipeModelData.value?.let { model ->
            sendEvent(RequestRecipeIngredientsPicker(model.ingredients, model.portions))
        }
    }
    private val onSetInstructionsClicked = View.OnClickListener {
        recipeModelData.value?.let { model ->
            sendEvent(RequestRecipeInstructionsEditor(model.instructions))
        }
    }
    private val onSetTagsClicked = View.OnClickListener {
        recipeModelData.value?.let { model ->
            model.tags?.also { tags ->
                sendEvent(RequestRecipeTagsPicker(tags))
            }
        }
    }

    /**
     * Keyed by menu item id. The only entry asks for confirmation before delete() runs, and that
     * menu is only set in edit mode.
     */
    val menuActionListeners: Map<Int, () -> Unit> = mapOf(
        R.id.deleteActionAtEditFoodMenu to {
            val title = res.getString(R.string.popup_title_delete_food_warning)
            val recipeName = initialModel?.name.orEmpty()
            val message = res.getString(R.string.popup_message_delete_recipe_warning, recipeName)
            val actionText = res.getString(R.string.action_confirm_recipe_deletion)
            sendEvent(
                DisplayWarningMessage(
                    title, message, actionText, onPositiveActionClicked = { delete() }
                )
            )
        }
    )

    val onImageClicked = View.OnClickListener {
        tracking.trackAddRecipeImageClicked()
        // Without the permissions, a request is sent with its request code; after a grant,
        // onImagePickerPermissionsGranted resumes the same path.
        val permissions = AppConfig.IMAGE_PICKER_PERMISSIONS
        if (res.arePermissionsGranted(permissions)) {
            editOrAddImage()
        } else {
            sendEvent(RequestPermissions(permissions, 61))
        }
    }
    override val onNavigationUpClicked: () -> Unit = {
        if (initialModel != recipeModelData.value) {
            sendEvent(
                DisplayWarningMessage(
                    title = res.getString(R.string.popup_title_discard_edited_recipe_warning),
                    message = res.getString(R.string.popup_message_discard_edited_recipe_warning),
                    positiveActionTitle = res.getString(R.string.action_discard),
                    onPositiveActionClicked = { sendEvent(CloseActivity()) })
            )
        } else {
            sendEvent(CloseActivity())
        }
    }
    val saveButtonClickListener = View.OnClickListener {
        // Only an existing model with an empty ingredient list asks for confirmation; everything
        // else saves directly.
        if (recipeModelData.value?.ingredients?.isEmpty() == true) {
            sendEvent(
                DisplayWarningMessage(
                    title = res.getString(R.string.label_saving_empty_recipe_warning_title),
                    message = res.getString(R.string.label_saving_empty_recipe_warning_message),
                    positiveActionTitle = res.getString(R.string.action_confirm_save_empty_recipe),
                    onPositiveActionClicked = { onSaveClicked() }
                )
            )
        } else {
            onSaveClicked()
        }
    }
    /**
     * Restores the normal content view after an error state.
     */
    val onErrorActionClicked =
        { showContent() }

    fun onRecipeImagePicked(file: File) {
        val fileUri = Uri.fromFile(file)
        // The local file becomes both the preview and the pending upload. Clearing
        // deleteImageOnSave means a later pick cancels an earlier removal, so save uploads instead
        // of deleting.
        recipeModelData.value = recipeModelData.value?.copy(
            imageUri = fileUri,
            imageToUploadFileUri = fileUri,
            deleteImageOnSave = false
        )
    }

    /**
     * Detaches the forever-observers, releases both validators, and only then clears the base
     * class.
     */
    override fun onCleared() {
        recipeModelData.removeObserver(recipeModelObserver)
        nameData.removeObserver(nameDataObserver)

        portionsValidator.free()
        cookingTimeValidator.free()
        super.onCleared()
    }

    fun setInitialData(model: RecipeCreatorModel, origin: EventOrigin) {
        initialModel = model
        this.origin = origin
        // The delete menu is only shown in edit mode; create and copy get no toolbar menu.
        if (model.isEditMode) {
            toolbarMenu.value = R.menu.menu_edit_food
        }

        portionsValidator.setValue(model.portions)
        cookingTimeValidator.setValue(model.cookingTimeInMinutes)
        recipeModelData.value = model
    }

    fun updateView(model: RecipeCreatorModel) {
        val kcalPerPortion = model.overallKcalPerPortion
        // Shows "kcal per portion" text only for a positive total; zero or less leaves the label
        // blank.
        kcalPerPortTextData.value =
            if (kcalPerPortion > 0)
                res.getString(
                    R.string.generic_kcal_per_port_template, kcalPerPortion.toString()
                )
            else ""

        // Always three sections in the order ingredients, instructions, tags. Each is either an
        // empty placeholder with its set button or a filled section whose change button opens the
        // same editor.
        val items = mutableListOf<ViewHolderModel>().apply {
            add(
                if (model.ingredients.isEmpty()) {
                    getEmptySectionItem(
                        res.getString(R.string.label_ingredients),
                        onSetIngredientsClicked
                    )
                } else {
                    getIngredientsSectionItem(model)
                }
            )
            add(
                if (model.instructions.isEmpty()) {
                    getEmptySectionItem(
                        res.getString(R.string.label_instructions),
                        onSetInstructionsClicked
                    )
                } else {
                    getInstructionsSectionItem(model)
                }
            )
            add(
                if (model.tags.isEmpty()) {
                    getEmptySectionItem(
                        res.getString(R.string.screen_title_tags),
                        onSetTagsClicked
                    )
                } else {
                    getTagsSectionItem(model.tags)
                }
            )
        }
        itemsData.value = items
    }

    private fun getEmptySectionItem(
        title: String,
        listener: View.OnClickListener
    ): RecipeCreatorAdapter.EmptySectionVHM =
        RecipeCreatorAdapter.EmptySectionVHM(
            title, Margins(marginBottom = res.getDimension(R.dimen.margin_large))
        ).also { vhm ->
            vhm.onSetButtonClicked = listener
        }

    private fun getIngredientsSectionItem(model: RecipeCreatorModel): ViewHolderModel {
        // One table row per ingredient, with an amount to at most two decimals plus the unit, or
        // "-" when it has none.
        val rowVHMs = model.ingredients.map { ingredient ->
            val amount = if (ingredient.hasAmount) {
                unitFormatter.formatNumber(
                    number = ingredient.amount,
                    maxFractionDigits = 2,
                    unit = ingredient.unit.localName
                )
            } else "-"
            // Per-portion share of the ingredient's energy: 600 kcal with 4 portions gives 150.
            val energy = ingredient.kcal / model.portions
            IngredientsAdapter.IngredientsTableItemVHM(
                amountText = amount,
                nameText = ingredient.namePreferAlternative,
                kcalText = unitFormatter.kcal(energy)
            )
        }
        // A header row, then the rows, then a footer holding the recipe's overall kcal per
        // portion.
        val vhms =
            listOf(IngredientsAdapter.IngredientsTableHeaderItemVHM()) + rowVHMs +
                IngredientsAdapter.IngredientsTableOverallKcalItemVHM(
                    unitFormatter.kcal(
                        model.overallKcalPerPortion
                    )
                )
        return RecipeCreatorAdapter.IngredientsSectionVHM(vhms).also { vhm ->
            vhm.onChangeClickListener = onSetIngredientsClicked
        }
    }

    private fun getInstructionsSectionItem(model: RecipeCreatorModel): ViewHolderModel {
        // With zero or one step, the third argument is false for every item.
        val singleStep = model.instructions.size <= 1
        var stepNumber = 1
        // stepNumber++ returns the old value before incrementing, so steps are labelled "1.",
        // "2.", "3." in list order.
        val vhms = model.instructions.map { step ->
            RecipeInstructionsStepItemVHM("${stepNumber++}.", step, !singleStep)
        }
        return RecipeCreatorAdapter.InstructionsSectionVHM(vhms).also { vhm ->
            vhm.onChangeClickListener = onSetInstructionsClicked
        }
    }

    private fun getTagsSectionItem(tags: Tags): ViewHolderModel {
        // Tags are sorted by the repository before their names are joined into the one-line
        // description.
        val orderedTags = recipeTags.sortTags(tags.allTags)
        val tagsDescription = recipeTags.getNamesDescriptionLine(orderedTags)
        return RecipeCreatorAdapter.TagsSectionVHM(
            tags, tagsDescription
        ).also { vhm ->
            vhm.onChangeClickListener = onSetTagsClicked
        }
    }

    /**
     * An image already shown leads to the edit choices; otherwise the add flow starts directly.
     */
    private fun editOrAddImage() {
        val imageUri = recipeModelData.value?.imageUri
        if (imageUri != null) {
            sendEvent(EditPictureClicked)
        } else {
            sendEvent(AddPictureClicked)
        }
    }

    fun onImagePickerPermissionsGranted() {
        editOrAddImage()
    }

    /**
     * Skips the edit/add check and goes straight to adding a picture.
     */
    fun onChangePictureClicked() {
        tracking.trackChangeRecipeImageClicked()
        sendEvent(AddPictureClicked)
    }

    fun onRemovePictureClicked() {
        Timber.d("Image removed.")
        tracking.trackRemoveRecipeImageClicked()
        // Clears preview and pending upload. A deletion on save is only scheduled when the shown
        // image was a URL, and once scheduled it stays set. A picked but unsaved local file is
        // simply dropped.
        recipeModelData.value?.let { model ->
            recipeModelData.value = model.copy(
                imageUri = null,
                imageToUploadFileUri = null,
                deleteImageOnSave = model.deleteImageOnSave || (model.isImageUriUrl && model.imageUri != null)
            )
        }
    }

    fun onIngredientsSelected(ingredients: List<Ingredient>) {
        recipeModelData.value = recipeModelData.value?.copy(ingredients = ingredients)
    }

    fun onTagsSelected(selectedTags: Tags) {
        recipeModelData.value = recipeModelData.value?.copy(tags = selectedTags)
    }

    fun onInstructionsChanged(instructions: List<String>) {
        recipeModelData.value = recipeModelData.value?.copy(instructions = instructions)
    }

    /**
     * With no model, nothing happens.
     */
    private fun onSaveClicked() {
        when (recipeModelData.value?.mode) {
            RecipeCreatorModel.Mode.CREATE -> createRecipe()
            RecipeCreatorModel.Mode.COPY -> copyRecipe()
            RecipeCreatorModel.Mode.EDIT -> updateRecipe()
            else -> Unit
        }
    }

    /**
     * Reads the current model again, not the snapshot the caller took. A scheduled deletion wins;
     * otherwise a pending file is uploaded and the returned Recipe replaces the saved one; with
     * neither, the saved recipe is returned unchanged.
     */
    private suspend fun uploadOrDeleteImageOnSave(recipe: Recipe): Recipe =
        with(recipeModelData.value!!) {
            if (deleteImageOnSave) {
                foodRepo.deleteRecipeImage(recipe.id)
                recipe.copy(image = null)
            } else {
                imageToUploadFileUri?.let {
                    uploadRecipeImage(it, recipe.id)
                } ?: recipe
            }
        }

    /**
     * Fills in a category from the current time of day and today's date when the model has none,
     * then opens the new recipe's details.
     */
    private fun showCreatedRecipe(
        recipe: Recipe,
        model: RecipeCreatorModel
    ) {
        sendEvent(
            RecipeDetailsRequestedWithRecipe(
                recipe = recipe,
                category = model.categoryToLogIn ?: CategoriesLocal.withCurrentTimeOfDay(),
                day = model.dayToLogOn ?: Date.now(),
                transitions = SharedElementTransitions.empty(),
                eventOrigin = EventOrigin.createRecipe()
            )
        )
    }

    private fun createRecipe() {
        // Runs on Main with the shared exception handler. If the repository or image step throws,
        // the steps after withContext do not run, so no toast, tracking or close happens.
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val model = recipeModelData.value!!
            val recipe = withContext(Dispatchers.IO) {
                uploadOrDeleteImageOnSave(
                    foodRepo.createRecipe(recipeCreatorModel = model)
                )
            }
            // The action string tells the caller what happened, and the saved recipe travels as an
            // extra under a fixed key.
            val data = Intent(CrudAction.INSERT.toString())
                .putExtra("com.oblera.ship_recipeDetails", recipe)

            res.showInfoToast(R.drawable.ic_check_white_24dp, res.getString(R.string.label_recipe_created), false)
            // Chooses the copy or new-recipe event by the model's mode.
            if (model.mode == RecipeCreatorModel.Mode.COPY)
                tracking.trackNewRecipeCopyCreated(model.name.orEmpty())
            else
                tracking.trackNewRecipeCreated(model.name.orEmpty())
            showCreatedRecipe(recipe, model)
            // Sent after the details request, so the details screen is requested before this
            // activity finishes with RESULT_OK.
            sendEvent(CloseActivity(Activity.RESULT_OK, data))
        }
    }

    /**
     * Same repository call as createRecipe, but the result Intent uses the COPY action and no
     * toast is shown.
     */
    private fun copyRecipe() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val model = recipeModelData.value!!
            val recipe = withContext(Dispatchers.IO) {
                uploadOrDeleteImageOnSave(
                    foodRepo.createRecipe(recipeCreatorModel = model)
                )
            }
            val data = Intent(CrudAction.COPY.toString())
                .putExtra("com.oblera.ship_recipeDetails", recipe)

            tracking.trackNewRecipeCopyCreated(model.name.orEmpty())
            showCreatedRecipe(recipe, model)
            sendEvent(CloseActivity(Activity.RESULT_OK, data))
        }
    }

    /**
     * Edits save through updateRecipe and close with an UPDATE result without opening the details
     * screen.
     */
    private fun updateRecipe() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val model = recipeModelData.value!!
            val recipe = withContext(Dispatchers.IO) {
                uploadOrDeleteImageOnSave(
                    foodRepo.updateRecipe(recipeCreatorModel = model)
                )
            }
            val data = Intent(CrudAction.UPDATE.toString())
                .putExtra("com.oblera.ship_recipeDetails", recipe)

            // Reads the flag from the snapshot taken at the start of this save.
            if (model.deleteImageOnSave) tracking.trackRecipeImageRemoved()
            tracking.trackRecipeUpdated(model.name.orEmpty())
            sendEvent(CloseActivity(Activity.RESULT_OK, data))
        }
    }

    private fun delete() {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            val model = recipeModelData.value!!
            withContext(Dispatchers.IO) {
                foodRepo.deleteUserRecipe(model.recipeId!!) // Recipe id is not null on edit mode.
            }

            res.showInfoToast(R.drawable.ic_delete_white_24dp, res.getString(R.string.label_recipe_deleted), false)
            // A DELETE result carries no recipe extra; the caller only gets the action.
            val data = Intent(CrudAction.DELETE.toString())
            tracking.trackRecipeDeleted(initialModel?.name.orEmpty())
            sendEvent(CloseActivity(Activity.RESULT_OK, data))
        }
    }

    /**
     * The upload event is tracked only after the repository call returns; if the upload throws,
     * the exception reaches the calling save coroutine untracked.
     */
    private suspend fun uploadRecipeImage(imageUri: Uri, recipeId: Long): Recipe {
        val uploaded = foodRepo.uploadRecipeImage(imageUri, recipeId)
        tracking.trackRecipeImageUploaded()
        return uploaded
    }

    fun trackScreenView() {
        // Before setInitialData, initialModel is null, so nothing is tracked and origin is never
        // read.
        when (initialModel?.mode) {
            RecipeCreatorModel.Mode.CREATE -> tracking.trackCreateRecipeScreenView(origin)
            RecipeCreatorModel.Mode.COPY -> tracking.trackCopyRecipeScreenView(origin)
            RecipeCreatorModel.Mode.EDIT -> tracking.trackEditRecipeScreenView(origin)
            else -> Unit
        }
    }
}
