/*
 * Shows a week of logged calories and activities as a bar chart, and hands all of the logic to a
 * presenter that it builds in its own constructor. The presenter calls back through the Mvp.View
 * methods. The setup callbacks build the Switcher and fill four per-day lists in Monday-to-Sunday
 * order, and the draw callbacks then address those lists by day index. Data comes in through
 * loadView or the nested setModel extension, and errors come in through passError. The Switcher
 * moves between the progress, content, empty and error states. On detach, the presenter is told to
 * drop its network calls. InputModel bundles the trends and the profile as a Parcelable.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingcalories

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.math.roundToInt
import pl.aprilapps.switcher.Switcher
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.extensions.getString
import se.ixdazo.viktklubb.core.view.DayActivitiesView
import se.ixdazo.viktklubb.core.view.DayCaloriesView
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView
import se.ixdazo.viktklubb.core.view.error.ErrorView
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.utils.NumberFormatter

class LoggingCaloriesAndActivitiesView : LinearLayout, LoggingCaloriesAndActivitiesMvp.View {

    /**
     * Assigned only in setupSwitcher, so any show method called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var switcher: Switcher
    /**
     * Assigned in initialSetup, which every constructor runs, so it is set before any caller can
     * reach the view.
     */
    lateinit var presenter: LoggingCaloriesAndActivitiesMvp.Presenter

    /**
     * Each lazy lookup runs findViewById on first read and caches the result, so none may be read
     * before the inflate in initialSetup has added the children.
     */
    private val errorView: ErrorView by lazy { findViewById<ErrorView>(R.id.errorViewAtKcalAndActivitiesView) }
    private val content: Group by lazy { findViewById<Group>(R.id.contentAtKcalAndActivitiesView) }
    private val progressView: ProgressIndicatorView by lazy { findViewById<ProgressIndicatorView>(R.id.progressViewAtKcalAndActivitiesView) }
    private val emptyLabel: TextView by lazy { findViewById<TextView>(R.id.emptyMessageAtKcalAndActivitiesView) }


    //Bar Charts
    private val mondayLabel: TextView by lazy { findViewById<TextView>(R.id.mondayTextViewAtKcalAndActivitiesView) }
    private val tuesdayLabel: TextView by lazy { findViewById<TextView>(R.id.tuesdayTextViewAtKcalAndActivitiesView) }
    private val wednesdayLabel: TextView by lazy { findViewById<TextView>(R.id.wednesdayTextViewAtKcalAndActivitiesView) }
    private val thursdayLabel: TextView by lazy { findViewById<TextView>(R.id.thursdayTextViewAtKcalAndActivitiesView) }
    private val fridayLabel: TextView by lazy { findViewById<TextView>(R.id.fridayTextViewAtKcalAndActivitiesView) }
    private val saturdayLabel: TextView by lazy { findViewById<TextView>(R.id.saturdayTextViewAtKcalAndActivitiesView) }
    private val sundayLabel: TextView by lazy { findViewById<TextView>(R.id.sundayTextViewAtKcalAndActivitiesView) }

    private val mondayRecommendedLine: View by lazy { findViewById<View>(R.id.mondayRecommendedLineAtKcalAndActivitiesView) }
    private val tuesdayRecommendedLine: View by lazy { findViewById<View>(R.id.tuesdayRecommendedLineAtKcalAndActivitiesView) }
    private val wednesdayRecommendedLine: View by lazy { findViewById<View>(R.id.wednesdayRecommendedLineAtKcalAndActivitiesView) }
    private val thursdayRecommendedLine: View by lazy { findViewById<View>(R.id.thursdayRecommendedLineAtKcalAndActivitiesView) }
    private val fridayRecommendedLine: View by lazy { findViewById<View>(R.id.fridayRecommendedLineAtKcalAndActivitiesView) }
    private val saturdayRecommendedLine: View by lazy { findViewById<View>(R.id.saturdayRecommendedLineAtKcalAndActivitiesView) }
    private val sundayRecommendedLine: View by lazy { findViewById<View>(R.id.sundayRecommendedLineAtKcalAndActivitiesView) }

    private val mondayKcalBars: DayCaloriesView by lazy { findViewById<DayCaloriesView>(R.id.mondayKcalDayCaloriesViewAtKcalAndActivitiesView) }
    private val tuesdayKcalBars: DayCaloriesView by lazy { findViewById<DayCaloriesView>(R.id.tuesdayKcalDayCaloriesViewAtKcalAndActivitiesView) }
    private val wednesdayKcalBars: DayCaloriesView by lazy { findViewById<DayCaloriesView>(R.id.wednesdayKcalDayCaloriesViewAtKcalAndActivitiesView) }
    private val thursdayKcalBars: DayCaloriesView by lazy { findViewById<DayCaloriesView>(R.id.thursdayKcalDayCaloriesViewAtKcalAndActivitiesView) }
    private val fridayKcalBars: DayCaloriesView by lazy { findViewById<DayCaloriesView>(R.id.fridayKcalDayCaloriesViewAtKcalAndActivitiesView) }
    private val saturdayKcalBars: DayCaloriesView by lazy { findViewById<DayCaloriesView>(R.id.saturdayKcalDayCaloriesViewAtKcalAndActivitiesView) }
    private val sundayKcalBars: DayCaloriesView by lazy { findViewById<DayCaloriesView>(R.id.sundayKcalDayCaloriesViewAtKcalAndActivitiesView) }

    private val mondayActivity: DayActivitiesView by lazy { findViewById<DayActivitiesView>(R.id.mondayDayActivityAtKcalAndActivitiesView) }
    private val tuesdayActivity: DayActivitiesView by lazy { findViewById<DayActivitiesView>(R.id.tuesdayDayActivityAtKcalAndActivitiesView) }
    private val wednesdayActivity: DayActivitiesView by lazy { findViewById<DayActivitiesView>(R.id.wednesdayDayActivityAtKcalAndActivitiesView) }
    private val thursdayActivity: DayActivitiesView by lazy { findViewById<DayActivitiesView>(R.id.thursdayDayActivityAtKcalAndActivitiesView) }
    private val fridayActivity: DayActivitiesView by lazy { findViewById<DayActivitiesView>(R.id.fridayDayActivityAtKcalAndActivitiesView) }
    private val saturdayActivity: DayActivitiesView by lazy { findViewById<DayActivitiesView>(R.id.saturdayDayActivityAtKcalAndActivitiesView) }
    private val sundayActivity: DayActivitiesView by lazy { findViewById<DayActivitiesView>(R.id.sundayDayActivityAtKcalAndActivitiesView) }

    private val headerLabel: TextView by lazy { findViewById<TextView>(R.id.weeklyProgressDayCaloriesViewAtKcalAndActivitiesView) }
    private val showMoreButton: ImageButton by lazy { findViewById<ImageButton>(R.id.showMoreButtonDayCaloriesView) }
    private val yMinValueLabel: TextView by lazy { findViewById<TextView>(R.id.yMinValueLabelDayCaloriesViewAtKcalAndActivitiesView) }
    private val yMidValueLabel: TextView by lazy { findViewById<TextView>(R.id.yMidValueLabelDayCaloriesViewAtKcalAndActivitiesView) }
    private val yMaxValueLabel: TextView by lazy { findViewById<TextView>(R.id.yMaxValueLabelDayCaloriesViewAtKcalAndActivitiesView) }
    private val recommendedKcalLabel: TextView by lazy {
        findViewById<TextView>(R.id.recommendedKcalLabelAtKcalAndActivitiesView)
    }

    private val yAxis: View by lazy { findViewById<View>(R.id.yAxisAtKcalAndActivitiesView) }
    private val constraintLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.constraintLayoutAtLoggedCaloriesView) }

    private val feedbackLabel: TextView by lazy { findViewById<TextView>(R.id.feedbackLabelAtKcalAndActivitiesView) }
    private val feedbackFaceView: ImageView by lazy { findViewById<ImageView>(R.id.feedbackFaceViewAtKcalAndActivitiesView) }
    private val feedback: Group by lazy { findViewById<Group>(R.id.feedbackAtLoggedCaloriesView) }


    /**
     * These lists are indexed by day position (0 is Monday) and filled by the setup methods. A
     * second setup call appends duplicates after index 6 but leaves indices 0 to 6 unchanged.
     */
    val dayLabels: MutableList<TextView> = mutableListOf()
    val recommendedKcalLines: MutableList<View> = mutableListOf()
    val loggedCaloriesBar: MutableList<DayCaloriesView> = mutableListOf()
    val loggedActivitiesTick: MutableList<DayActivitiesView> = mutableListOf()

    /**
     * All three constructors inflate the layout and build the presenter the same way.
     */
    constructor(context: Context) : super(context) {
        initialSetup()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialSetup()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialSetup()
    }

    private fun initialSetup() {
        // Passing this as the root attaches the inflated children to this layout, which the lazy
        // findViewById lookups depend on.
        View.inflate(context, R.layout.view_logging_calories_and_activities, this)
        // The week_days_single_char array is handed to the model.
        val weekDays = context.resources.getStringArray(R.array.week_days_single_char)
        presenter = LoggingCaloriesAndActivitiesPresenter(this, LoggingCaloriesAndActivitiesRepository(), LoggingCaloriesAndActivitiesModel(weekDays))
        // Runs while the constructor is still executing, so any presenter callbacks triggered here
        // see only the inflated layout and the assigned presenter.
        presenter.setupView()
    }

    override fun setupSwitcher() {
        // Hides the action button and the icon, so the error state shows only its message.
        errorView.showActionButton(false)
        errorView.showIcon(false)

        // Registers the four state views with one Switcher; the show methods below toggle among
        // them.
        Switcher
            .Builder(context)
            .addContentView(content)
            .addErrorView(errorView)
            .addProgressView(progressView)
            .addEmptyView(emptyLabel)
            .build()
            .let { switcher = it }
    }

    override fun setupDayLabels() {
        dayLabels.add(mondayLabel)
        dayLabels.add(tuesdayLabel)
        dayLabels.add(wednesdayLabel)
        dayLabels.add(thursdayLabel)
        dayLabels.add(fridayLabel)
        dayLabels.add(saturdayLabel)
        dayLabels.add(sundayLabel)
    }

    override fun setupRecommendedKcalLines() {
        recommendedKcalLines.add(mondayRecommendedLine)
        recommendedKcalLines.add(tuesdayRecommendedLine)
        recommendedKcalLines.add(wednesdayRecommendedLine)
        recommendedKcalLines.add(thursdayRecommendedLine)
        recommendedKcalLines.add(fridayRecommendedLine)
        recommendedKcalLines.add(saturdayRecommendedLine)
        recommendedKcalLines.add(sundayRecommendedLine)
    }

    override fun setupCaloriesBarViews() {
        loggedCaloriesBar.add(mondayKcalBars)
        loggedCaloriesBar.add(tuesdayKcalBars)
        loggedCaloriesBar.add(wednesdayKcalBars)
        loggedCaloriesBar.add(thursdayKcalBars)
        loggedCaloriesBar.add(fridayKcalBars)
        loggedCaloriesBar.add(saturdayKcalBars)
        loggedCaloriesBar.add(sundayKcalBars)
    }

    override fun setupActivitiesTickViews() {
        loggedActivitiesTick.add(mondayActivity)
        loggedActivitiesTick.add(tuesdayActivity)
        loggedActivitiesTick.add(wednesdayActivity)
        loggedActivitiesTick.add(thursdayActivity)
        loggedActivitiesTick.add(fridayActivity)
        loggedActivitiesTick.add(saturdayActivity)
        loggedActivitiesTick.add(sundayActivity)
    }


    /**
     * Ignores headerAttribute and always sets the same string resource.
     */
    override fun setupHeader(headerAttribute: Int) {
        headerLabel.setText(R.string.label_food_and_activity_logging_statistics)
    }

    override fun setupShowMoreButton() {
        showMoreButton.setOnClickListener {
            presenter.requestDescriptionPopup()
        }
    }

    /**
     * Public entry point for data; the presenter turns it into the draw callbacks below.
     */
    fun loadView(data: CalorieTrends, userProfile: UserProfile) {
        presenter.processData(data, userProfile)
    }

    override fun showProgress() = switcher.showProgressView()

    override fun showContent() = switcher.showContentView()

    override fun showEmptyView() = switcher.showEmptyView()

    /**
     * Throws IndexOutOfBoundsException if setupDayLabels has not filled the list up to index.
     */
    override fun drawDayLabels(index: Int, dayLabel: String, isToday: Boolean) {
        val label = dayLabels[index]
        // Today's column shows the generic "today" string in semibold; other days show the given
        // label in the regular font.
        if (isToday) {
            label.text = getString(R.string.generic_today)
            label.typeface = ResourcesCompat.getFont(context, R.font.poppins_semibold)
        } else {
            label.text = dayLabel
            label.typeface = ResourcesCompat.getFont(context, R.font.poppins)
        }
    }

    /**
     * The per-day calorie bar renders the three values itself; an index of 7 or more throws.
     */
    override fun drawLoggedCalories(index: Int, recommendedKcal: Float, consumedKcal: Float, completedKcal: Float) {
        loggedCaloriesBar[index].bind(recommendedKcal, consumedKcal, completedKcal)
    }

    override fun drawLoggedActivities(index: Int, hasLoggedActivity: Boolean, weeklyActivityGoalIsMet: Boolean) {
        // Passes the goal flag first and the logged flag second, in the order setData takes them.
        loggedActivitiesTick[index].setData(weeklyActivityGoalIsMet, hasLoggedActivity)
    }

    /**
     * When visible, the top label shows yMaxValue minus activeCaloriesGoal and the bottom label
     * shows yMinValue plus it. For example, with yMax 3000, yMin -500 and a goal of 500, the
     * labels read 2500 and 0, while the middle label reads yMidValue unchanged.
     */
    override fun drawLegend(yMinValue: Float, yMaxValue: Float, yMidValue: Float, activeCaloriesGoal: Float, yLegendViewsIsVisible: Boolean) {
        if (yLegendViewsIsVisible) {
            yMaxValueLabel.visibility = View.VISIBLE
            yMinValueLabel.visibility = View.VISIBLE
            yMidValueLabel.visibility = View.VISIBLE

            yMaxValueLabel.text = NumberFormatter().formatNumber(yMaxValue - activeCaloriesGoal, 0)
            yMinValueLabel.text = NumberFormatter().formatNumber(yMinValue + activeCaloriesGoal, 0)
            yMidValueLabel.text = NumberFormatter().formatNumber(yMidValue, 0)
            // The empty message and the y-axis labels are mutually exclusive: one is shown exactly
            // when the other is gone.
            emptyLabel.visibility = View.GONE
        } else {
            yMaxValueLabel.visibility = View.GONE
            yMinValueLabel.visibility = View.GONE
            yMidValueLabel.visibility = View.GONE
            emptyLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Positions are offsets from the top of the y-axis, computed as height minus height times
     * kcal/yMaxValue. With a 400px axis, 2000 kcal and a yMax of 4000, the offset is 200px. A
     * yMaxValue of 0 gives a NaN or infinite offset, and roundToInt throws on it.
     */
    override fun drawRecommendedCaloriesLine(yMinValue: Float, yMaxValue: Float, recommendedKcal: Float, recommendedPerDay: FloatArray) {
        recommendedKcalLabel.text = NumberFormatter().formatNumber(recommendedKcal, 0)
        // Holds the Monday line's full height, which is used for every day and halved below.
        // Before layout, heights read 0 and the centering shift is lost.
        val constraintHalf = mondayRecommendedLine.height
        val yAxisHeightPixels = yAxis.height.toFloat()
        var halfTheTextViewHeight: Float = yAxisHeightPixels - (yAxisHeightPixels * (recommendedKcal / yMaxValue))
        // Int division: a label 41px tall shifts the offset up by 20, which centers the label on
        // the computed y.
        halfTheTextViewHeight -= recommendedKcalLabel.height / 2

        // Clones the live constraints, changes one top connection and writes everything back, so
        // the other views keep their constraints.
        val textSet = ConstraintSet()
        textSet.clone(constraintLayout)
        textSet.connect(R.id.recommendedKcalLabelAtKcalAndActivitiesView, ConstraintSet.TOP, R.id.yAxisAtKcalAndActivitiesView, ConstraintSet.TOP, halfTheTextViewHeight.roundToInt())
        textSet.applyTo(constraintLayout)

        // Walks recommendedKcalLines in step with recommendedPerDay. More than seven values, or a
        // call before setupRecommendedKcalLines, throws IndexOutOfBoundsException.
        var index = 0
        recommendedPerDay.forEach {
            val recommendedKcalLine = recommendedKcalLines[index]
            var top: Float = yAxisHeightPixels - (yAxisHeightPixels * (it / yMaxValue))
            // Same centering as for the label; a 3px line moves up by 1px because of integer
            // division.
            top -= constraintHalf / 2
            val set = ConstraintSet()
            set.clone(constraintLayout)
            set.connect(recommendedKcalLine.id, ConstraintSet.TOP, R.id.yAxisAtKcalAndActivitiesView, ConstraintSet.TOP, top.roundToInt())
            // A separate ConstraintSet is cloned and applied for each day, so each iteration sees
            // the previous day's change already applied.
            set.applyTo(constraintLayout)
            index += 1
        }
    }

    override fun updateFeedbackMessage(feedback: String) {
        feedbackLabel.text = feedback
    }

    /**
     * face is a drawable resource id.
     */
    override fun updateFeedbackFace(face: Int) {
        feedbackFaceView.setImageResource(face)
    }

    /**
     * Hands the raw Throwable to the presenter; showErrorView later receives a LocalizedException
     * instead.
     */
    fun passError(error: Throwable) {
        presenter.requestErrorView(error)
    }

    override fun showErrorView(exception: LocalizedException) {
        // Switches to the error state first, then lets the error view render the exception's
        // content.
        switcher.showErrorView()
        errorView.handleException(exception)
    }

    /**
     * title and message are string resource ids; the OK button has a null listener, so it only
     * dismisses the dialog.
     */
    override fun showDescriptionPopup(title: Int, message: Int) {
        MaterialAlertDialogBuilder(context, R.style.AlertDialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.action_ok, null)
            .create()
            .show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ties the presenter's network subscriptions to window attachment; they are dropped every
        // time the view detaches.
        presenter.unsubscribeNetworkCalls()
    }

    override fun setFeedbackVisibility(isVisible: Boolean) {
        // Toggles the whole feedback Group, so the label and the face change visibility together.
        feedback.visibility = if (isVisible) View.VISIBLE else View.GONE
    }


    /**
     * Carries the two inputs for loadView; its Parcelable form lets it pass through a Bundle.
     */
    class InputModel(
        val calorieTrends: CalorieTrends,
        val userProfile: UserProfile
    ) : Parcelable {
        /**
         * Writes the trends first and then the profile; createFromParcel reads them in the same
         * order, and the two must stay matched.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            calorieTrends.writeToParcel(out, flags)
            userProfile.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        /**
         * Two models are equal only when both fields are equal by their own equals.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            when (other) {
                is InputModel -> {
                    if (calorieTrends != other.calorieTrends) return false
                    if (userProfile != other.userProfile) return false

                    return true
                }
                else -> return false
            }
        }

        override fun hashCode(): Int {
            // Combines the two hashes, for example trends hash 2 and profile hash 5 give 2*31+5 =
            // 67, which matches equals, since both use the same fields.
            return calorieTrends.hashCode() * 31 + userProfile.hashCode()
        }

        override fun toString(): String {
            return "InputModel(" +
                "calorieTrends=$calorieTrends, " +
                "userProfile=$userProfile" +
                ")"
        }

        /**
         * The companion is named CREATOR, which gives the static CREATOR field that the Parcelable
         * machinery looks up.
         */
        companion object CREATOR : Parcelable.Creator<InputModel> {
            override fun createFromParcel(parcel: Parcel): InputModel {
                return InputModel(
                    calorieTrends = CalorieTrends.CREATOR.createFromParcel(parcel),
                    userProfile = UserProfile.CREATOR.createFromParcel(parcel)
                )
            }

            /**
             * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
             */
            override fun newArray(size: Int): Array<InputModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * setModel is a member extension, so it can only be called with an instance of this class in
     * scope.
     */
    class LoggingCaloriesAndActivitiesViewBindings {
        fun LoggingCaloriesAndActivitiesView.setModel(model: InputModel?) {
            // A null model does nothing, so the view keeps whatever it last showed.
            model?.let {
                loadView(it.calorieTrends, it.userProfile)
            }
        }
    }
}
