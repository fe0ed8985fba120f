package se.ixdazo.viktklubb.features.logbook.mood

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import se.ixdazo.viktklubb.features.mood.SmileyRating
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date

class WeeklyMoodGraph : FrameLayout {
    //region View lifecycle

    constructor(context: Context) : super(context) {
        // Class-body initializers, including the lazy view lookups, run before a secondary
        // constructor body, so init can use moodContainer.
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.view_weekly_mood_graph, this)

        // Inflate the mood-days right away if this is actually inside the layout editor or targeting a preview
        if (isInEditMode) {
            val inflater = LayoutInflater.from(context)
            // Seven placeholder days, one per weekday, so the preview shows a full week without a
            // model.
            repeat(7) {
                val day = inflater.inflate(R.layout.view_mood_day, this, false)
                moodContainer.addView(day)
            }
        }
    }

    // endregion.

    //region Instance fields

    private val moodContainer by lazy {
        findViewById<ViewGroup>(R.id.moodContainerAtWeeklyMoodGraphView)
    }
    private val emptyMoodGraphLabel by lazy {
        findViewById<TextView>(R.id.emptyMoodGraphLabelAtWeeklyMoodGraphView)
    }

    //endregion.
    
    //region Public API

    /**
     * Updates the graph with the provided model.
     */
    fun update(model: WeeklyMoodGraphModel) {
        // Auto-choose the graph view or the empty label
        if (!model.isEmpty()) {
            emptyMoodGraphLabel.visibility = View.GONE
        } else {
            emptyMoodGraphLabel.visibility = View.VISIBLE
        }

        // Clears earlier days so that repeated updates replace the week instead of appending to
        // it.
        moodContainer.removeAllViews()

        val inflater = LayoutInflater.from(context)
        if (!model.isEmpty()) {
            for ((date, rating) in model.ratings) {
                // Not attached here; the day is added to moodContainer below.
                val day = inflater.inflate(R.layout.view_mood_day, this, false)

                // Set the smiley of the day, or remove it if there is no rating
                val imageView = day.findViewById<ImageView>(R.id.iconAtMoodDayView)
                if (rating != null) {
                    imageView.setImageResource(rating.ratingIconResId)
                } else {
                    // Clears the icon so a day without a rating keeps its slot and label but shows
                    // no smiley.
                    imageView.setImageDrawable(null)
                }

                // Set the label to the abbreviated day of week
                val dayTextView = day.findViewById<TextView>(R.id.dayLabelAtMoodDayView)
                dayTextView.text = date.format("EEE")

                moodContainer.addView(day)
            }
        }
    }

    //endregion

    //region Bindings
    
    class WeeklyMoodGraphBindings {
        @BindingAdapter("model")
        fun WeeklyMoodGraph.setModel(model: WeeklyMoodGraphModel?) {
            // A null model leaves the previous content in place.
            if (model != null) {
                update(model)
            }
        }
    }
    
    //endregion
}
