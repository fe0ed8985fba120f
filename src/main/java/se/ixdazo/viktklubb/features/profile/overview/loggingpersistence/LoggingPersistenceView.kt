/*
 * A calendar card, built as a LinearLayout, that shows logging days in a seven-column grid under
 * four week labels, with one weekday marker for today. Each constructor inflates the layout,
 * creates the presenter with a repository and passes it a data type read from XML attributes. The
 * host sends data through loadView and errors through passError, and both go to the presenter. The
 * presenter answers through the overridden view methods. The Switcher must be built in
 * setupSwitcher before any show method runs, and detaching from the window ends the presenter's
 * network calls.
 */
package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import pl.aprilapps.switcher.Switcher
import se.ixdazo.viktklubb.R.styleable
import se.ixdazo.viktklubb.core.errors.LocalizedException
import se.ixdazo.viktklubb.core.view.ProgressIndicatorView
import se.ixdazo.viktklubb.core.view.error.ErrorView
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CalorieTrends

class LoggingPersistenceView : LinearLayout, LoggingPersistenceMvp.View {

    /**
     * Assigned only in setupSwitcher, so showProgress, showContent or showErrorView called earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var switcher: Switcher
    /**
     * Assigned in initialSetup, which every constructor calls, so it is set once construction
     * finishes.
     */
    lateinit var presenter: LoggingPersistenceMvp.Presenter

    /**
     * Each child lookup is lazy, so it only succeeds after initialSetup has inflated the layout
     * into this view.
     */
    private val mondayTodayLabel: TextView by lazy {
        findViewById<TextView>(R.id.mondayTodayLabelAtLoggingPersistenceView)
    }
    private val tuesdayTodayLabel: TextView by lazy {
        findViewById<TextView>(R.id.tuesdayTodayLabelAtLoggingPersistenceView)
    }
    private val wednesdayTodayLabel: TextView by lazy {
        findViewById<TextView>(R.id.wednesdayTodayLabelAtLoggingPersistenceView)
    }
    private val thursdayTodayLabel: TextView by lazy {
        findViewById<TextView>(R.id.thursdayTodayLabelAtLoggingPersistenceView)
    }
    private val fridayTodayLabel: TextView by lazy {
        findViewById<TextView>(R.id.fridayTodayLabelAtLoggingPersistenceView)
    }
    private val saturdayTodayLabel: TextView by lazy {
        findViewById<TextView>(R.id.saturdayTodayLabelAtLoggingPersistenceView)
    }
    private val sundayTodayLabel: TextView by lazy {
        findViewById<TextView>(R.id.sundayTodayLabelAtLoggingPersistenceView)
    }
    /**
     * The getter builds a new array on every access, ordered Monday to Sunday, so indices 0 to 6
     * match the todayIndex used in updateTodayLabels.
     */
    private val todayLabels: Array<TextView>
        get() = arrayOf(mondayTodayLabel,
                        tuesdayTodayLabel,
                        wednesdayTodayLabel,
                        thursdayTodayLabel,
                        fridayTodayLabel,
                        saturdayTodayLabel,
                        sundayTodayLabel)

    private val headerLabel: TextView by lazy {
        findViewById<TextView>(R.id.headerLabelAtLoggingPersistenceView)
    }

    private val week1Label: TextView by lazy {
        findViewById<TextView>(R.id.week1LabelAtLoggingPersistenceView)
    }
    private val week2Label: TextView by lazy {
        findViewById<TextView>(R.id.week2LabelAtLoggingPersistenceView)
    }
    private val week3Label: TextView by lazy {
        findViewById<TextView>(R.id.week3LabelAtLoggingPersistenceView)
    }
    private val week4Label: TextView by lazy {
        findViewById<TextView>(R.id.week4LabelAtLoggingPersistenceView)
    }

    private val errorView: ErrorView by lazy {
        findViewById<ErrorView>(R.id.errorViewAtLoggingPersistenceView)
    }

    private val recyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.recyclerViewAtLoggingPersistenceView)
    }

    private val progressWheel: ProgressIndicatorView by lazy {
        findViewById<ProgressIndicatorView>(R.id.progressWheelAtLoggingPersistenceView)
    }

    private val showMoreButton: ImageButton by lazy {
        findViewById<ImageButton>(R.id.showMoreButtonAtLoggingPersistenceView)
    }

    constructor(context: Context) : super(context) {
        initialSetup(null)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        initialSetup(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        initialSetup(attrs)
    }

    private fun initialSetup(set: AttributeSet?) {
        // Passing this as the root attaches the inflated children here, which every lazy
        // findViewById depends on.
        View.inflate(context, R.layout.view_logging_persistence_calendar, this)

        presenter = LoggingPersistencePresenter(this, LoggingPersistenceRepository())

        // Stays FOOD when the view is created from code or the attribute is absent.
        var mode = DataType.FOOD

        if (set != null) {
            context.theme.obtainStyledAttributes(set, styleable.LoggingPersistenceCalendar, 0, 0).apply {
                // the first attribute of the styleable selects the data type
                if (hasValue(0)) {
                    // The attribute's integer is used as an ordinal into DataType.values(): 0
                    // picks the first constant, and a value past the last constant throws
                    // ArrayIndexOutOfBoundsException.
                    mode = DataType.values()[getInt(0, 0)]
                }
                // Recycling the TypedArray after reading returns it for reuse, and it must not be
                // read after this.
                recycle()
            }
        }

        // Runs last, once the presenter exists and the mode is final.
        presenter.setupView(mode)
    }

    override fun setupSwitcher() {
        // The error view is shown without its icon or action button.
        errorView.showIcon(false)
        errorView.showActionButton(false)

        // The Switcher flips between three views: the calendar grid as content, the error view and
        // the progress wheel.
        switcher = Switcher.Builder(context)
                .addContentView(recyclerView)
                .addErrorView(errorView)
                .addProgressView(progressWheel)
                .build()
    }

    override fun setupHeader(textRes: Int) {
        headerLabel.setText(textRes)
    }

    override fun setupShowMoreButton() {
        showMoreButton.setOnClickListener {
            presenter.requestDescriptionPopup()
        }
    }

    /**
     * Public entry point for the host, and rendering is left to the presenter.
     */
    fun loadView(data: CalorieTrends) {
        presenter.processData(data)
    }

    override fun showProgress() = switcher.showProgressView()
    override fun showContent() = switcher.showContentView()
    /**
     * The raw Throwable goes to the presenter, which comes back through showErrorView with a
     * LocalizedException.
     */
    fun passError(error: Throwable) {
        presenter.requestErrorView(error)
    }

    override fun showErrorView(exception: LocalizedException) {
        switcher.showErrorView()
        errorView.handleException(exception)
    }

    override fun setupCalendar() {
        // Seven columns make each row of seven items one week.
        recyclerView.layoutManager = GridLayoutManager(context, 7)
        recyclerView.adapter = CalendarAdapter(context)
    }

    /**
     * The safe cast means that if setupCalendar has not installed a CalendarAdapter, the list is
     * ignored.
     */
    override fun updateCalendar(days: List<LoggingPersistenceDayViewHolderModel>) {
        (recyclerView.adapter as? CalendarAdapter)?.submitList(days)
    }

    /**
     * Needs at least four entries, and a shorter array throws. For example, [12, 13, 14, 15] fills
     * the four labels, each formatted through generic_week_no.
     */
    override fun updateWeeksBar(weeksNumbers: IntArray) {
        val week1Label = context.getString(R.string.generic_week_no, weeksNumbers[0].toString())
        val week2Label = context.getString(R.string.generic_week_no, weeksNumbers[1].toString())
        val week3Label = context.getString(R.string.generic_week_no, weeksNumbers[2].toString())
        val week4Label = context.getString(R.string.generic_week_no, weeksNumbers[3].toString())

        this.week1Label.text = week1Label
        this.week2Label.text = week2Label
        this.week3Label.text = week3Label
        this.week4Label.text = week4Label
    }

    override fun showDescriptionPopup(titleResId: Int, messageResId: Int) {
        // The positive button has a null listener, so tapping it only closes the dialog.
        val dialog = MaterialAlertDialogBuilder(context, R.style.AlertDialog)
                .setTitle(titleResId)
                .setMessage(messageResId)
                .setPositiveButton(R.string.action_ok, null).create()
        dialog.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Lets the presenter stop calls tied to this view once it leaves the window.
        presenter.unsubscribeNetworkCalls()
    }

    /**
     * With todayIndex 2 only the Wednesday label is visible. INVISIBLE keeps each label's space so
     * the row does not shift, and an index outside 0 to 6 hides all seven.
     */
    override fun updateTodayLabels(todayIndex: Int) {
        todayLabels.forEachIndexed { index, label ->
            label.visibility = if (todayIndex == index) VISIBLE else INVISIBLE
        }
    }
}
