/*
 * Backs a screen for editing a recipe's ordered instruction steps. setInitialData turns strings
 * into step rows, and every later change rebuilds the whole row list from the current step rows,
 * adding dividers, an add-step button and, once any step exists, a done button. Tapping a step or
 * the add button sends EditInstructionsStepClicked with a TextEditorInputModel, and the editor's
 * reply returns through handleTextEditorResponse, which inserts, updates or removes a step by id.
 * Steps are reordered by dragging a handle, which swaps entries in itemsData. Done or navigating
 * up closes the activity with the step texts as its result.
 */
package se.ixdazo.viktklubb.features.create.recipe.instructions

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.Collections
import java.util.UUID

import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.EditInstructionsStepClicked
import se.ixdazo.viktklubb.core.analytics.events.trackCreateRecipeInstructionsScreenView
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.PrimaryButtonViewHolderModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.extensions.short
import se.ixdazo.viktklubb.core.extensions.toArrayList
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.create.recipe.instructions.RecipeInstructionsAdapter.InstructionsStepVHM
import se.ixdazo.viktklubb.features.texteditor.TextEditorInputModel
import se.ixdazo.viktklubb.features.texteditor.TextEditorOutputModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction

class RecipeInstructionsViewModel(
    private val utils: UtilsRepository,
) : RecyclerViewBaseViewModel() {

    /**
     * Reads dragItemTouchHelper only when a handle is dragged, so the lazy helper is first built
     * then.
     */
    private val onDragHandleDragged: (RecyclerView.ViewHolder) -> Unit = { holder: RecyclerView.ViewHolder ->
        dragItemTouchHelper.startDrag(holder)
    }

    /**
     * The adapter gets the drag callback so each step's handle can start a drag.
     */
    val adapter = RecipeInstructionsAdapter(onDragHandleDragged)

    override val onNavigationUpClicked = { onDone() }
    /**
     * Appended only when at least one step exists, so an empty list offers only the add-step
     * button.
     */
    private val doneButtonItem: PrimaryButtonViewHolderModel = PrimaryButtonViewHolderModel(
        id = "DONE",
        title = res.getString(R.string.action_done),
        margins = Margins.all(res.getDimension(R.dimen.margin_large)),
    ).apply {
        setOnClicked { onDone() }
    }

    private val stepDeleteWarningMessage = res.getString(R.string.label_delete_step_warning_message)

    private val onStepClicked: (InstructionsStepVHM) -> Unit = { stepItem ->
        sendEvent(
            EditInstructionsStepClicked(
                getTextEditorInputModelForStep(stepItem)
            )
        )
    }

    /**
     * Created lazily on first access; the lambda at the top of the class and the view code both
     * reach the same instance.
     */
    val dragItemTouchHelper by lazy {
        ItemTouchHelper(object : ItemTouchHelper.Callback() {

            // Minimum delay between two accepted moves while dragging
            private var lastMovementMillis = System.currentTimeMillis()
            // Moves that come sooner than this after the last accepted one are refused.
            private val minTimeBetweenMovementsInMillis = 500


            // Only step rows can be dragged, and only vertically; no row can be swiped because the
            // swipe flags are 0.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int =
                if (viewHolder.itemView.id == R.id.instructionsStepItem)
                    makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
                else
                    makeMovementFlags(0, 0)

            // Refusing a divider or button as the target keeps steps among steps. Example: a move
            // 200 ms after the last accepted one returns false, so the row waits until 500 ms have
            // passed.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean =
                target.itemView.id == R.id.instructionsStepItem
                        && System.currentTimeMillis() - lastMovementMillis >= minTimeBetweenMovementsInMillis

            override fun onMoved(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                fromPos: Int,
                target: RecyclerView.ViewHolder,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // Swaps the two adapter positions in a copy of itemsData, so a divider between
                // them stays where it is. Dragging position 0 onto a step at position 2 swaps
                // entries 0 and 2. When itemsData is null, an empty list is pushed instead.
                updateItems(itemsData.value?.toMutableList()?.apply { Collections.swap(this, fromPos, toPos) } ?: mutableListOf())
                // Restarts the 500 ms gate from this accepted move.
                lastMovementMillis = System.currentTimeMillis()
            }

            // With long press off, a drag starts only from the handle through startDrag.
            override fun isLongPressDragEnabled() = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }
        })
    }

    override val onErrorClicked = { showContent() }

    fun setInitialData(instructions: List<String>) {
        createView(instructions)
    }

    /**
     * Collects step texts in their current order, with reordering included. When there are no
     * steps, an empty list is still sent. When itemsData is null, nothing is sent and the screen
     * stays open.
     */
    private fun onDone() {
        itemsData.value
            ?.filterIsInstance<InstructionsStepVHM>()
            ?.map { it.text }
            ?.let { list ->
                sendEvent(
                    CloseActivity(
                        Activity.RESULT_OK,
                        Intent().putExtra("com.oblera.ship_recipe_instructions", list.toArrayList())
                    )
                )
            }
    }

    /**
     * The isEmpty flag switches both the label and the button title between the first-step and
     * next-step wording.
     */
    private fun getAddStepButtonItem(isEmpty: Boolean): LabeledButtonVHM =
        LabeledButtonVHM(
            id = "NEXT_STEP",
            labelText = res.getString(if (isEmpty) R.string.label_add_first_step_button else R.string.button_label_recipe_instructions_add_next_step),
            buttonTitle = res.getString(if (isEmpty) R.string.button_title_add_first_step else R.string.button_title_recipe_instructions_add_next_step),
        ).apply {
            // Each tap builds a fresh input model with a new random id and the INSERT action.
            onButtonClicked = { sendEvent(EditInstructionsStepClicked(getTextEditorInputModelForNewStep())) }
        }

    /**
     * Gives every step a new random short id, so ids are not kept across calls to setInitialData.
     */
    private fun createView(list: List<String>) {
        val listItem = list.map { step -> getInstructionsStepItem(step) }
        val items = mutableListOf<ViewHolderModel>().apply {
            addAll(utils.addDividers(listItem))
            add(getAddStepButtonItem(listItem.isEmpty()))
            if (list.isNotEmpty())
                add(doneButtonItem)
        }
        updateItems(items)
    }

    /**
     * Takes step rows that are already built, so their ids and click handlers are kept, and lays
     * them out the same way createView does.
     */
    private fun updateView(items: List<ViewHolderModel>) {
        updateItems(mutableListOf<ViewHolderModel>().apply {
            addAll(utils.addDividers(items))
            add(getAddStepButtonItem(items.isEmpty()))
            if (items.isNotEmpty())
                add(doneButtonItem)
        })
    }

    private fun getTextEditorInputModelForNewStep(): TextEditorInputModel = TextEditorInputModel(
        idPayload = InstructionsStepIdPayload(stepId = UUID.randomUUID().short),
        hint = res.getString(R.string.hint_recipe_instruction_step),
        saveOnNavigationAction = true,
        deleteWarningMessage = stepDeleteWarningMessage,
        action = CrudAction.INSERT,
    )

    private fun getTextEditorInputModelForStep(item: InstructionsStepVHM): TextEditorInputModel = TextEditorInputModel(
        idPayload = InstructionsStepIdPayload(stepId = item.id),
        text = item.text,
        hint = res.getString(R.string.hint_recipe_instruction_step),
        saveOnNavigationAction = true,
        deleteWarningMessage = stepDeleteWarningMessage,
        action = CrudAction.UPDATE,
    )

    /**
     * Attaches the shared click handler so tapping the row opens the editor in UPDATE mode with
     * its id and text.
     */
    private fun getInstructionsStepItem(step: String) = InstructionsStepVHM(UUID.randomUUID().short, step).apply {
        onClicked = onStepClicked
    }

    /**
     * Creates its own id for the new row; the stepId carried in the editor payload is not used
     * here.
     */
    private fun addStep(text: String) {
        updateView(
            (itemsData.value
                ?.filterIsInstance<InstructionsStepVHM>()
                ?.toMutableList()
                ?: mutableListOf())
                .apply { add(getInstructionsStepItem(text)) }
        )
    }

    private fun updateStep(stepId: String, text: String) {
        updateView(
            itemsData.value
                ?.filterIsInstance<InstructionsStepVHM>()
                ?.map { item ->
                    if (item.id == stepId)
                        // Attaches the click handler to the copy again, as getInstructionsStepItem
                        // does for new rows. Rows with other ids pass through unchanged.
                        item.copy(text = text).apply { onClicked = onStepClicked  }
                    else
                        item
                }
                ?: listOf()
        )
    }

    /**
     * An unknown id removes nothing, and the list is still rebuilt.
     */
    private fun removeStep(stepId: String) {
        updateView(
            (itemsData.value
                ?.filterIsInstance<InstructionsStepVHM>()
                ?.toMutableList()
                ?: mutableListOf()).apply {
                    removeAll {
                        it is InstructionsStepVHM
                                && it.id == stepId
                    }
                }
        )
    }

    fun handleTextEditorResponse(
        action: String?,
        data: TextEditorOutputModel,
    ) {
        // The payload must be an InstructionsStepIdPayload, or the cast throws. The cast runs
        // before the action is checked.
        val stepId = (data.idPayload as InstructionsStepIdPayload).stepId
        // Action names are matched against CrudAction names as strings; a null or unmatched action
        // changes nothing.
        when (action) {
            CrudAction.INSERT.toString() -> addStep(data.text)
            CrudAction.UPDATE.toString() -> updateStep(stepId, data.text)
            CrudAction.DELETE.toString() -> removeStep(stepId)
        }
    }

    fun trackScreenView() {
        tracking.trackCreateRecipeInstructionsScreenView()
    }
}
