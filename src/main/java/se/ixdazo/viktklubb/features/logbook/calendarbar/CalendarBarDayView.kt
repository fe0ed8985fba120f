/*
 * Renders one day cell of a calendar bar: the day-of-month number, a selection highlight, and one
 * of three indicators. The indicator is a "today" label, an ok icon, or a signed percentage taken
 * from recommendedPercent. When the host is a NavigationActivity, a tap sends this cell's day to
 * the activity's view model. Each cell also observes that view model's selected-day LiveData, so
 * all cells refresh their highlight when any one is tapped.
 */
package se.ixdazo.viktklubb.features.logbook.calendarbar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.joda.time.DateTime
import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.loggbok.R
import kotlin.math.abs

class CalendarBarDayView : FrameLayout {

    private val dayOfMonthLabel: TextView by lazy { findViewById<TextView>(R.id.dayOfMonthLabelAtCalendarBarDayView) }
    private val overKcalLabel: TextView by lazy { findViewById<TextView>(R.id.overKcalLabelAtCalendarBarDayView) }
    private val okIcon: ImageView by lazy { findViewById<ImageView>(R.id.okIconAtCalendarBarDayView) }
    /**
     * Only the two-argument constructor replaces this default of the current moment, and it does
     * so before init runs.
     */
    private var day = DateTime.now()

    /**
     * Null hides both indicators, zero shows the ok icon, and any other value shows a signed
     * percentage; today's cell ignores this value.
     */
    var recommendedPercent: Int? = null
        set(value) {
            field = value
            updateView()
        }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, day: DateTime) : super(context) {
        this.day = day
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Inflation must happen first because the lazy label and icon lookups resolve children of
        // this layout.
        inflate(context, R.layout.view_calendar_bar_day, this)

        val typedValue = TypedValue()
        context.theme
            .resolveAttribute(com.appboy.ui.R.attr.selectableItemBackground, typedValue, true)

        this.isClickable = true
        // The theme's selectableItemBackground drawable is used as the foreground, so it shows
        // touch feedback.
        this.foreground = ContextCompat.getDrawable(context, typedValue.resourceId)

        setOnClickListener {
            (context as? NavigationActivity)?.run {
                    viewModel?.setSelectedDay(day)
                }
        }

        (context as? NavigationActivity)?.run {
            // The observer is bound to the activity's lifecycle and passes each selected day into
            // updateView.
            this.viewModel.selectedDayLiveData.observe(this) { selectedDay -> updateView(selectedDay) }
        }
    }

    fun updateView(selectedDay: DateTime? = null) {
        // When called without an argument, as from the recommendedPercent setter, the previous
        // isSelected state is kept.
        if (selectedDay != null) {
            // Both dates are truncated to midnight, so 08:00 and 14:30 on the same date count as
            // equal.
            isSelected = selectedDay.withMillisOfDay(0) == day.withMillisOfDay(0)
        }

        dayOfMonthLabel.text = day.dayOfMonth.toString()

        val isToday = DateTime.now().withMillisOfDay(0) == day.withMillisOfDay(0)

        val dayColor = if (isSelected) {
            ContextCompat.getColor(context, R.color.picker_text)
        } else {
            ContextCompat.getColor(context, R.color.text_primary)
        }

        if (isSelected) {
            dayOfMonthLabel.setBackgroundResource(R.drawable.shape_calendarbar_day_today_bg)
        } else {
            dayOfMonthLabel.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }

        if (isToday) {
            okIcon.visibility = FrameLayout.INVISIBLE
            overKcalLabel.visibility = FrameLayout.VISIBLE
            overKcalLabel.text = context.getString(R.string.generic_today)
        } else {
            val percent = recommendedPercent
            if (percent == null) {
                okIcon.visibility = FrameLayout.INVISIBLE
                overKcalLabel.visibility = FrameLayout.INVISIBLE
            } else if (percent == 0) {
                overKcalLabel.visibility = FrameLayout.INVISIBLE
                okIcon.visibility = FrameLayout.VISIBLE
            } else {
                okIcon.visibility = FrameLayout.INVISIBLE
                overKcalLabel.visibility = FrameLayout.VISIBLE
                // The sign is inverted for display: 15 becomes "-15%" and -20 becomes "+20%".
                overKcalLabel.text = if (recommendedPercent!! > 0) {
                    "-${recommendedPercent}%"
                } else {
                    "+${abs(recommendedPercent!!)}%"
                }
            }
        }

        dayOfMonthLabel.setTextColor(dayColor)
    }
}
