/*
 * Compound LinearLayout that shows two logging figures from a WeekVsMonthLoggingMvp.Comparison,
 * days-per-week labels, a feedback message with a face image, and an info popup, while a presenter
 * makes every display decision. Each constructor inflates the layout and builds the presenter
 * through initialSetup, then hands it the DataType read from XML attributes. Callers pass
 * CalorieTrends to loadView, directly or through the nested bindings class, and errors to
 * passError; both go to the presenter, which answers through the overridden view methods. A
 * Switcher shows one of the content, error or progress views at a time, so setupSwitcher must run
 * before any show call.
 */
package se.ixdazo.viktklubb.features.profile.overview.weekvsmonth

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import pl.aprilapps.switcher.Switcher

import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.utils.FormatUtils

class WeekVsMonthLoggingView : LinearLayout, WeekVsMonthLoggingMvp.View {

  constructor(context: Context) : super(context) {
    initialSetup(null)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initialSetup(attrs)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    initialSetup(attrs)
  }

  /**
   * Built only in setupSwitcher; calling showProgress, showContent or showErrorView before that
   * throws UninitializedPropertyAccessException.
   */
  lateinit var switcher: Switcher

  /**
   * The lazy lookups run findViewById on first access, so they find children only after
   * initialSetup has inflated the layout into this view.
   */
  private val errorViewAtWeekVsMonthView: TextView by lazy { findViewById<TextView>(R.id.errorViewAtWeekVsMonthView) }
  private val progressBarAtWeekVsMonthView: ProgressIndicatorView by lazy { findViewById<ProgressIndicatorView>(R.id.progressBarAtWeekVsMonthView) }

  private val headerLabel: TextView by lazy { findViewById<TextView>(R.id.headerLabel) }

  private val weeklyAverageLabel: TextView by lazy { findViewById<TextView>(R.id.weeklyAverageLabel) }
  private val monthlyAverageLabel: TextView by lazy { findViewById<TextView>(R.id.monthlyAverageLabel) }

  private val daysPerWeekDuring7DaysLabel: TextView by lazy { findViewById<TextView>(R.id.daysPerWeekDuring7DaysLabel) }
  private val daysPerWeekDuring30DaysLabel: TextView by lazy { findViewById<TextView>(R.id.daysPerWeekDuring30DaysLabel) }

  private val feedbackLabel: TextView by lazy { findViewById<TextView>(R.id.feedbackLabel) }

  private val showMoreButton: ImageButton by lazy { findViewById<ImageButton>(R.id.showMoreButton) }
  private val feedbackSection: LinearLayout by lazy { findViewById<LinearLayout>(R.id.feedbackSection) }
  private val feedbackFaceView: ImageView by lazy { findViewById<ImageView>(R.id.feedbackFaceView) }

  /**
   * Inflation and the presenter assignment must come before presenter.setupView, because the
   * presenter may call back into this view and touch the lazy child views.
   */
  fun initialSetup(attrs: AttributeSet?) {
    View.inflate(context, R.layout.view_week_vs_month_comparison, this)
    presenter = WeekVsMonthLoggingPresenter(this, WeekVsMonthLoggingRepository())

    // FOOD stays the type when the view is built in code, with no attributes, or when index 0 is
    // unset.
    var dataType = DataType.FOOD
    attrs?.let {
      val styledAttrs = context.theme.obtainStyledAttributes(attrs, styleable.LoggingPersistenceCalendar, 0, 0)
      // index 0: data type, index 1: header title
      if (styledAttrs.hasValue(0)) {
        val index = styledAttrs.getInt(0, 0)
        // The stored int is used as the enum ordinal: a value of 1 selects the second DataType
        // constant, and a value past the last constant throws.
        dataType = DataType.values()[index]
      }
      // getString returns null when the title is unset, which leaves the header empty; the header
      // is set only when attributes exist.
      val headerText = styledAttrs.getString(1)
      styledAttrs.recycle()
      headerLabel.text = headerText
    }

    presenter.setupView(dataType)
  }

  override fun setupSwitcher() {
    switcher = Switcher.Builder(context)
        .addContentView(findViewById(com.appboy.ui.R.id.content))
        .addErrorView(errorViewAtWeekVsMonthView)
        .addProgressView(progressBarAtWeekVsMonthView)
        .build()
  }

  override fun setupShowMoreButton() {
    showMoreButton.setOnClickListener { presenter.requestDescriptionPopup() }
  }

  lateinit var presenter: WeekVsMonthLoggingMvp.Presenter

  override fun showProgress() {
    switcher.showProgressView()
  }

  override fun showContent() {
    switcher.showContentView()
  }

  /**
   * Errors are not shown directly; the presenter receives the raw Throwable and decides what
   * reaches showErrorView.
   */
  fun passError(error: Throwable) {
    presenter.requestErrorView(error)
  }

  override fun showErrorView(exception: LocalizedException) {
    errorViewAtWeekVsMonthView.text = exception.message
    switcher.showErrorView()
  }

  fun loadView(data: CalorieTrends) {
    presenter.processData(data)
  }

  override fun updateNumbers(comparison: WeekVsMonthLoggingMvp.Comparison) {
    // The 7-day value is shown as its plain string, while the monthly average goes through
    // FormatUtils with 2 passed in.
    weeklyAverageLabel.text = comparison.last7DaysLogged.toString()
    monthlyAverageLabel.text = FormatUtils.trimmedFloat(comparison.monthlyAverage, 2)
  }

  override fun updateDaysPerWeekFor7DaysLabel(text: String) {
    daysPerWeekDuring7DaysLabel.text = text
  }

  /**
   * The Int is passed to TextView.setText(int), so it must be a string resource id, unlike the
   * String taken by the 7-day setter.
   */
  override fun updateDaysPerWeekFor30DaysLabel(text: Int) {
    daysPerWeekDuring30DaysLabel.setText(text)
  }

  override fun updateFeedbackLabel(text: String) {
    feedbackLabel.text = text
  }

  override fun showDescriptionPopup(titleRes: Int, messageRes: Int) {
    MaterialAlertDialogBuilder(context, R.style.AlertDialog)
        .setTitle(titleRes)
        .setMessage(messageRes)
        .setPositiveButton(R.string.action_ok, null)
        .create()
        .show()
  }

  override fun setFeedbackMessageVisibility(visible: Boolean) {
    // GONE also removes the section's space from the layout, unlike INVISIBLE.
    feedbackSection.visibility = if (visible) View.VISIBLE else View.GONE
  }

  override fun updateFeedbackFace(resId: Int) {
    feedbackFaceView.setImageResource(resId)
  }

  class WeekVsMonthLoggingViewBindings {
    /**
     * A null trends value is ignored, so the view keeps whatever it last showed.
     */
    fun setModel(view: WeekVsMonthLoggingView, trends: CalorieTrends?) {
      trends?.let { view.loadView(it) }
    }
  }
}
