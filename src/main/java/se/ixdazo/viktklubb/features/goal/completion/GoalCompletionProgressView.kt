/*
 * Shows weight-loss progress from a start weight toward a target weight. Each constructor inflates
 * the layout into this frame. The label and bar lookups are lazy and run on first use, so they
 * depend on that inflation having happened first. update() sets the kg labels, animates the bar to
 * a clamped percentage and writes either a percentage or a remaining-weight description.
 */
package se.ixdazo.viktklubb.features.goal.completion

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import kotlin.math.max
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.UnitFormatter

class GoalCompletionProgressView : FrameLayout, KoinComponent {
    data class Data(val startWeight: Float,
                    val targetWeight: Float,
                    val currentWeight: Float,
                    val percentageDescription: Boolean)

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, i: Int) : super(context, attrs, i) {
        init(context)
    }

    private fun init(context: Context) {
        View.inflate(context, R.layout.view_goal_completion_progress, this)
    }


    private val startWeightLabel: TextView by lazy {
        findViewById<TextView>(R.id.startWeightLabelAtGoalCompletionView)
    }

    private val targetWeightLabel: TextView by lazy {
        findViewById<TextView>(R.id.targetWeightLabelAtGoalCompletionView)
    }

    private val descriptionLabel: TextView by lazy {
        findViewById<TextView>(R.id.descriptionLabelAtGoalCompletionView)
    }

    private val progressBar: ProgressBar by lazy {
        findViewById<ProgressBar>(R.id.progressBarAtGoalCompletionView)
    }

    /**
     * Resolved through Koin on first access, so a UnitFormatter must be registered before update()
     * runs.
     */
    private val unitFormatter: UnitFormatter by inject()

    fun update(data: Data) {
        startWeightLabel.text = unitFormatter.kg(data.startWeight)
        targetWeightLabel.text = unitFormatter.kg(data.targetWeight)

        // Kilograms still above the target, never negative: current 82, target 75 gives 7; at or
        // below target gives 0.
        var currentProgress = max(data.currentWeight - data.targetWeight, 0f)
        val totalRange = data.startWeight - data.targetWeight

        // Weight lost so far; it is zero or negative when the current weight is at or above the
        // start.
        val progress = (data.startWeight - data.currentWeight)

        // Share of the start-to-target range already lost: start 90, target 75, current 82 gives 8
        // / 15 * 100 = 53.3, truncated to 53; no loss gives 0.
        var progressSpan = if (progress > 0f) (progress / totalRange * 100).toInt() else 0
        // Going past the target would exceed 100, so the value is capped to keep the bar and
        // percentage text at most full.
        if (progressSpan > 100) progressSpan = 100
        // Animates the bar from its current progress to the new value through setProgress, so
        // repeated updates ease between values.
        val progressAnimation = ObjectAnimator.ofInt(progressBar, "progress", progressSpan);
        progressAnimation.duration = 300
        progressAnimation.interpolator = DecelerateInterpolator()
        progressAnimation.start()

        // Percentage mode reuses the capped bar value; otherwise the remaining kilograms to target
        // are shown.
        val description = if (data.percentageDescription) {
            context.getString(R.string.label_partial_goal_percentage_progress, unitFormatter.formatNumber(progressSpan, unit = "%"))
        } else context.getString(R.string.label_partial_goal_remaining_weight_template,
            unitFormatter.kg(currentProgress)
        )
        descriptionLabel.text = description
    }
}
