/*
 * Shows a weight-plan summary card: start, target and latest weight, the change in latest weight,
 * three BMI labels, when weight was last logged, and a button that opens weight logging. Each
 * constructor inflates the layout and then calls the presenter's setup. Callers pass a profile and
 * latest weight through loadView, which hands them to the presenter. The interface methods below
 * only set widget text, values, formatters, colour or visibility. Detaching from the window tells
 * the presenter to drop its network subscriptions.
 */
package se.ixdazo.viktklubb.features.profile.overview.weightplanbasics

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.CountingTextView
import se.ixdazo.viktklubb.core.view.headers.UnderlinedHeadline3
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.nutritions.macronutrient.WeightPlanBasicsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weight
import se.ixdazo.viktklubb.utils.UnitFormatter

class WeightPlanBasicsView : LinearLayout, WeightPlanBasicsMvp.View {

    /**
     * Built in a property initializer, which runs before any constructor body, so the presenter
     * already exists when initialSetup calls it.
     */
    val presenter: WeightPlanBasicsMvp.Presenter = WeightPlanBasicsPresenter(this,
                                             WeightPlanBasicsRepository(),
                                             WeightPlanBasicsModel())

    /**
     * Each lookup runs once, on first access, and lazy keeps that result. Touching these before
     * inflate in initialSetup would keep a null for good.
     */
    private val logWeightButton by lazy { findViewById<Button>(R.id.logWeightButtonAtWeightPlanBasicsView) }
    private val startWeightLabel by lazy { findViewById<UnderlinedHeadline3>(R.id.startWeightLabelAtWeightPlanBasicsView) }
    private val targetWeightLabel by lazy { findViewById<UnderlinedHeadline3>(R.id.targetWeightLabelAtWeightPlanBasicsView) }
    private val latestWeightLabel by lazy { findViewById<CountingTextView>(R.id.latestWeightLabelAtWeightPlanBasicsView) }
    private val latestWeightChangeLabel by lazy { findViewById<TextView>(R.id.latestWeightChangeLabelAtWeightPlanBasicsView) }
    private val targetWeightTitle by lazy { findViewById<TextView>(R.id.targetWeightTitleAtWeightPlanBasicsView) }
    private val startBmiLabel by lazy { findViewById<TextView>(R.id.startBmiLabelAtWeightPlanBasicsView) }
    private val latestBmiLabel by lazy { findViewById<TextView>(R.id.latestBmiLabelAtWeightPlanBasicsView) }
    private val targetBmiLabel by lazy { findViewById<TextView>(R.id.targetBmiLabelAtWeightPlanBasicsView) }
    private val lastLoggedLabel by lazy { findViewById<TextView>(R.id.lastLoggedLabelAtWeightPlanBasicsView) }

    constructor(context: Context): super(context) { initialSetup() }
    constructor(context: Context,
                attrs: AttributeSet): super(context, attrs) { initialSetup() }
    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int): super(context, attrs, defStyleAttr) { initialSetup() }


    /**
     * The layout has to be inflated into this view before setupView, because any widget access
     * through the lazy fields needs the inflated children.
     */
    private fun initialSetup() {
        inflate(context, R.layout.view_weight_plan_basics, this)
        presenter.setupView()
    }

    /**
     * Releases the presenter's network calls once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.unsubscribeNetworkCalls()
    }

    override fun setupLogWeightButton() {
        logWeightButton.setOnClickListener {
            presenter.requestLogWeight()
        }
    }

    override fun setupStartWeightValueLabel(formatter: CountingTextView.ValueFormatter) {
        startWeightLabel.setFormatter(formatter)
    }

    override fun setupTargetWeightValueLabel(formatter: CountingTextView.ValueFormatter) {
        targetWeightLabel.setFormatter(formatter)
    }

    /**
     * This label is a CountingTextView, so its formatter is set as a property. The two headline
     * labels above take it through setFormatter instead.
     */
    override fun setupLatestWeightValueLabel(formatter: CountingTextView.ValueFormatter) {
        latestWeightLabel.formatter = formatter
    }

    /**
     * Entry point for the owning screen. The view keeps no copy of the profile or weight.
     */
    fun loadView(userProfile: UserProfile, latestWeight: Weight) {
        presenter.loadData(userProfile, latestWeight)
    }

    override fun showDifferenceWeightLabel() {
        latestWeightChangeLabel.visibility = View.VISIBLE
    }

    /**
     * Differs from updateKeepWeightContent only in the target title text. The three values are set
     * the same way.
     */
    override fun updateLoseWeightContent(latestWeight: Float, startWeight: Float, endWeight: Float) {
        targetWeightTitle.text = context.getString(R.string.label_target_weight)
        latestWeightLabel.update(latestWeight)
        startWeightLabel.setValue(startWeight)
        targetWeightLabel.setValue(endWeight)
    }

    override fun updateKeepWeightContent(latestWeight: Float, startWeight: Float, endWeight: Float) {
        targetWeightTitle.text = context.getString(R.string.label_keep_weight_warning)
        latestWeightLabel.update(latestWeight)
        startWeightLabel.setValue(startWeight)
        targetWeightLabel.setValue(endWeight)
    }

    /**
     * Prefixes a sign only for gains. For example, 1.5 gets "+ " before the formatted kg value,
     * while -1.5 and 0 are shown exactly as the formatter returns them.
     */
    override fun updateDifferenceWeightContent(deltaWeight: Float, color: Int) {
        val formattedValue = UnitFormatter(context).kg(deltaWeight)
        val updatedValue = if (deltaWeight > 0) {
            "+ $formattedValue"
        } else {
            formattedValue
        }
        latestWeightChangeLabel.text = updatedValue
        latestWeightChangeLabel.setTextColor(color)
    }

    override fun updateStartBmiLabel(text: String) {
        startBmiLabel.text = text
    }

    override fun updateLatestBmiLabel(text: String) {
        latestBmiLabel.text = text
    }

    override fun updateTargetBmiLabel(text: String) {
        targetBmiLabel.text = text
    }

    override fun updateLastLoggedWeightLabel(text: String) {
        lastLoggedLabel.text = text
    }

    /**
     * Starts logging only when the view's context is an Activity. Any other context returns
     * without doing anything.
     */
    override fun showLogWeightPopup(latestWeight: Weight, userProfile: UserProfile) {
        val activity = context as? Activity ?: return
        LogWeightActivity.start(
            activity,
            EventOrigin("Profile", EventObjectType.BUTTON))
    }
}
