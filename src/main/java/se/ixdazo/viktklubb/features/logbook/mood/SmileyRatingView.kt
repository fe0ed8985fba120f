package se.ixdazo.viktklubb.features.logbook.mood

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.loggbok.R

/**
 * Four-button rating picker. The selection is shown only through each button's image: one selected
 * drawable and three unselected ones.
 */
class SmileyRatingView : FrameLayout {
    //region Instance Fields

    var listener: OnRatingSelectedListener? = null

    /**
     * Lazy because the buttons exist only after the layout is inflated in init. Resolving them
     * earlier would return null.
     */
    private val badButton by lazy {
        findViewById<ImageButton>(R.id.badButtonAtSmileyRatingView)
    }
    private val unsureButton by lazy {
        findViewById<ImageButton>(R.id.unsureButtonAtSmileyRatingView)
    }
    private val goodButton by lazy {
        findViewById<ImageButton>(R.id.goodButtonAtSmileyRatingView)
    }
    private val greatButton by lazy {
        findViewById<ImageButton>(R.id.greatButtonAtSmileyRatingView)
    }

    //endregion

    //region View lifecycle

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The lazy delegates above are created first, since class-body initializers run in order.
     * Inflation must come before the first button access below.
     */
    init {
        View.inflate(getContext(), R.layout.view_smiley_rating, this)
        badButton.setOnClickListener { selectBadRatingButton() }
        unsureButton.setOnClickListener { selectUnsureRatingButton() }
        goodButton.setOnClickListener { selectGoodRatingButton() }
        greatButton.setOnClickListener { selectGreatRatingButton() }
    }

    //endregion

    //region Public API

    /**
     * Sets a listener that will get notified whenever the user changes rating.
     */
    fun setOnRatingChangedListener(ratingChangedListener: OnRatingSelectedListener) {
        // Replaces any previous listener, so only one is kept.
        listener = ratingChangedListener
    }

    /**
     * Selects the provided rating, or resets the view for [SmileyRating.NONE].
     */
    fun setRating(rating: SmileyRating) {
        // Every rating except NONE goes through the same path as a click, so the listener is
        // notified here as well. NONE swaps the images without notifying.
        when (rating) {
            SmileyRating.NONE -> resetView()
            SmileyRating.BAD -> selectBadRatingButton()
            SmileyRating.UNSURE -> selectUnsureRatingButton()
            SmileyRating.GOOD -> selectGoodRatingButton()
            SmileyRating.GREAT -> selectGreatRatingButton()
        }
    }

    //endregion

    //region Private API

    /**
     * Notifies the listener that a different rating was selected.
     */
    private fun notifyListenerOfChange(rating: SmileyRating) {
        // With no listener set, the change is dropped.
        listener?.onRatingSelected(rating)
    }

    /**
     * Selects the "great rating" button, resetting any previously selected rating.
     */
    private fun selectGreatRatingButton() {
        // If already selected, do not inform listener
        if (!greatButton.isSelected) {
            // The listener is notified before the images are swapped, so it runs while the old
            // images are still shown.
            notifyListenerOfChange(SmileyRating.GREAT)
        }
        greatButton.setImageResource(R.drawable.ic_feedback_great_selected)
        markSelected(greatButton)
        goodButton.setImageResource(R.drawable.ic_feedback_good_unselected)
        unsureButton.setImageResource(R.drawable.ic_feedback_unsure_unselected)
        badButton.setImageResource(R.drawable.ic_feedback_bad_unselected)
    }

    /**
     * Selects the "good rating" button, resetting any previously selected rating.
     */
    private fun selectGoodRatingButton() {
        if (!goodButton.isSelected) {
            notifyListenerOfChange(SmileyRating.GOOD)
        }
        greatButton.setImageResource(R.drawable.ic_feedback_great_unselected)
        goodButton.setImageResource(R.drawable.ic_feedback_good_selected)
        markSelected(goodButton)
        unsureButton.setImageResource(R.drawable.ic_feedback_unsure_unselected)
        badButton.setImageResource(R.drawable.ic_feedback_bad_unselected)
    }

    /**
     * Selects the "unsure rating" button, resetting any previously selected rating.
     */
    private fun selectUnsureRatingButton() {
        if (!unsureButton.isSelected) {
            notifyListenerOfChange(SmileyRating.UNSURE)
        }
        greatButton.setImageResource(R.drawable.ic_feedback_great_unselected)
        goodButton.setImageResource(R.drawable.ic_feedback_good_unselected)
        unsureButton.setImageResource(R.drawable.ic_feedback_unsure_selected)
        markSelected(unsureButton)
        badButton.setImageResource(R.drawable.ic_feedback_bad_unselected)
    }

    /**
     * Selects the "bad rating" button, resetting any previously selected rating.
     */
    private fun selectBadRatingButton() {
        if (!badButton.isSelected) {
            notifyListenerOfChange(SmileyRating.BAD)
        }
        greatButton.setImageResource(R.drawable.ic_feedback_great_unselected)
        goodButton.setImageResource(R.drawable.ic_feedback_good_unselected)
        unsureButton.setImageResource(R.drawable.ic_feedback_unsure_unselected)
        badButton.setImageResource(R.drawable.ic_feedback_bad_selected)
        markSelected(badButton)
    }

    /**
     * Resets the view resetting any previously selected rating.
     */
    private fun resetView() {
        // These neutral drawables differ from the unselected ones used while another rating is
        // selected.
        greatButton.setImageResource(R.drawable.ic_feedback_great)
        goodButton.setImageResource(R.drawable.ic_feedback_good)
        unsureButton.setImageResource(R.drawable.ic_feedback_unsure)
        badButton.setImageResource(R.drawable.ic_feedback_bad)
        markSelected(null)
    }

    /**
     * Marks only the given button as selected, or none when null.
     */
    private fun markSelected(selected: ImageButton?) {
        listOf(badButton, unsureButton, goodButton, greatButton).forEach { it.isSelected = it == selected }
    }

    //endregion

    //region SmileyRatingView.OnRatingSelectedListener

    /**
     * Can be used to get notified when any of the rating buttons are selected. 
     */
    interface OnRatingSelectedListener {
        /**
         * Called whenever a rating is selected.
         */
        fun onRatingSelected(rating: SmileyRating)
    }

    //endregion
}
