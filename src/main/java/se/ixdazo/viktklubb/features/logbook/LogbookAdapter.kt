/*
 * Defines the row models of the logbook list and picks a layout for each one. Each model holds the
 * values its layout reads, plus nullable callback properties that the owner sets after building
 * it. Its no-argument click methods pass the event to those callbacks and do nothing while they
 * are null. isTheSame decides which row a model stands for. isContentTheSame compares every
 * constructor property through data class equality.
 */
package se.ixdazo.viktklubb.features.logbook

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.extensions.toVisibility
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.Meal

class LogbookAdapter : BaseDataBindingAdapter() {

    /**
     * Identity rests on id alone, so a reminder whose title or subtitle changes is still the same
     * row but differs in content. The corner flags only choose the background.
     */
    data class MeasurementReminderModel(
        private val id: String,
        val title: String,
        val subtitle: String?,
        private val roundedTopCorners: Boolean = false,
        private val roundedBottomCorners: Boolean = false,
        val showBottomDivider: Boolean = false
    ) : ViewHolderModel {
        /**
         * Declared in the class body, so it is left out of equals, hashCode and copy. A copied
         * model starts with no callback and needs it set again.
         */
        var onClicked: ((MeasurementReminderModel) -> Unit)? = null

        private val stateField = ObservableField(false)

        override fun isTheSame(other: ViewHolderModel): Boolean = id == (other as? MeasurementReminderModel)?.id

        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

        fun onClicked() = onClicked?.invoke(this)

        /**
         * Both flags are tested first, so a card that is both first and last gets the fully
         * rounded drawable. With only roundedTopCorners the top variant is used, and with neither
         * flag the middle one.
         */
        fun getBackground(context: Context): Drawable? = when {
            roundedTopCorners && roundedBottomCorners -> ContextCompat.getDrawable(context, R.drawable.flat_card_bg)
            roundedTopCorners -> ContextCompat.getDrawable(context, R.drawable.flat_card_top_bg)
            roundedBottomCorners -> ContextCompat.getDrawable(context, R.drawable.flat_card_bottom_bg)
            else -> ContextCompat.getDrawable(context, R.drawable.flat_card_middle_bg)
        }

        companion object
    }

    /**
     * Identity is the meal name, so two rows with equal names count as one row even if their Meal
     * differs. The Meal is private and leaves the model only through onClicked.
     */
    data class MealModel(
        val mealName: String,
        val kcalHtmlText: String,
        val itemsOverviewText: String,
        private val meal: Meal
    ) : ViewHolderModel {
        var onClicked: ((Meal) -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = mealName == (other as? MealModel)?.mealName

        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun onClicked() = onClicked?.invoke(meal)
    }

    data class EmptyMealModel(
        val mealName: String,
        val kcalText: String,
        private val copyStatus: CopyStatus = CopyStatus.UNAVAILABLE,
        val copyLabelText: String? = null,
        val copyDoneLabelText: String? = null,
        val meal: Meal
    ) : ViewHolderModel {
        var onClicked: ((Meal) -> Unit)? = null
        var onCopyClicked: ((Meal) -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = mealName == (other as? EmptyMealModel)?.mealName

        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun onClicked() = onClicked?.invoke(meal)

        fun onCopyClicked() = onCopyClicked?.invoke(meal)

        /**
         * All of these are computed once at construction from copyStatus. For AVAILABLE all three
         * visibility conditions are true. For DONE only the section condition is true and both
         * animation flags become true. For UNAVAILABLE every condition and flag is false.
         */
        val copySectionVisibility: Int = (copyStatus != CopyStatus.UNAVAILABLE).toVisibility(true)
        val copyButtonVisibility: Int = (copyStatus == CopyStatus.AVAILABLE).toVisibility()
        val copyLabelVisibility: Int = (copyStatus == CopyStatus.AVAILABLE).toVisibility()
        /**
         * Does not depend on copyStatus and gives the same value in every state.
         */
        val copyDoneLabelVisibility: Int
            get() = View.INVISIBLE
        val playCopyAnimation = copyStatus == CopyStatus.DONE
        val playCopyDoneFadeInAnimation = copyStatus == CopyStatus.DONE

        enum class CopyStatus {
            UNAVAILABLE,
            AVAILABLE,
            DONE
        }
    }

    data class ActivitiesModel(
        val kcalText: String,
        val itemsOverviewText: String
    ) : ViewHolderModel {
        var onClicked: (() -> Unit)? = null

        /**
         * Matches any other ActivitiesModel whatever its text, so a text change shows up only as a
         * content difference. The same holds for the other models below that test only their type.
         */
        override fun isTheSame(other: ViewHolderModel) = other is ActivitiesModel

        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun onClicked() = onClicked?.invoke()
    }

    data class EmptyActivitiesModel(
        val kcalText: String,
        val itemsOverviewText: String?
    ) : ViewHolderModel {
        var onClicked: (() -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = other is EmptyActivitiesModel

        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun onClicked() = onClicked?.invoke()
    }

    data class MoodRatingModel(val rating: SmileyRating) : ViewHolderModel {
        var onRatingChanged: ((SmileyRating) -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel): Boolean = other is MoodRatingModel

        override fun isContentTheSame(other: ViewHolderModel): Boolean = this == other

        /**
         * Forwards the rating it is given, not the rating property, so the callback receives the
         * user's new choice.
         */
        fun onRatingChanged(rating: SmileyRating) = onRatingChanged?.invoke(rating)
    }

    data class NoteModel(val note: String, val buttonTitle: String) : ViewHolderModel {
        var onClicked: (() -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = other is NoteModel

        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun onClicked() = onClicked?.invoke()
    }

    data class GoogleFitWidgetModel(val descriptionText: String) : ViewHolderModel {
        var onEnableClicked: (() -> Unit)? = null
        var onDismissClicked: (() -> Unit)? = null
        var onLearnMoreClicked: (() -> Unit)? = null

        override fun isTheSame(other: ViewHolderModel) = other is GoogleFitWidgetModel

        override fun isContentTheSame(other: ViewHolderModel) = this == other

        fun onEnableClicked() = onEnableClicked?.invoke()

        fun onDismissClicked() = onDismissClicked?.invoke()

        fun onLearnMoreClicked() = onLearnMoreClicked?.invoke()
    }

    /**
     * Equality and content checks go through Day's own equals.
     */
    data class NutritionKcalModel(val logbookDay: Day) : ViewHolderModel {
        override fun isTheSame(other: ViewHolderModel): Boolean = other is NutritionKcalModel

        override fun isContentTheSame(other: ViewHolderModel) = this == other
    }

    data class NutritionMassModel(val logbookDay: Day) : ViewHolderModel {
        override fun isTheSame(other: ViewHolderModel): Boolean = other is NutritionMassModel

        override fun isContentTheSame(other: ViewHolderModel) = this == other
    }

    /**
     * The layout resource id also serves as the view type. The model classes are unrelated data
     * classes, so at most one branch matches. Any other model falls back to the base adapter's
     * view type.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return when {
            model is MeasurementReminderModel -> R.layout.view_logbook_measurement_reminder
            model is MealModel -> R.layout.view_logbook_meal
            model is EmptyMealModel -> R.layout.view_logbook_empty_meal
            model is ActivitiesModel -> R.layout.view_logbook_activities
            model is EmptyActivitiesModel -> R.layout.view_logbook_empty_activities
            model is GoogleFitWidgetModel -> R.layout.view_logbook_google_fit_widget
            model is NoteModel -> R.layout.view_logbook_note
            model is MoodRatingModel -> R.layout.view_logbook_mood_rating
            model is NutritionMassModel -> R.layout.view_logbook_nutrition_mass
            model is NutritionKcalModel -> R.layout.view_logbook_nutrition_kcal
            else -> return super.getItemViewType(position)
        }
    }
}
