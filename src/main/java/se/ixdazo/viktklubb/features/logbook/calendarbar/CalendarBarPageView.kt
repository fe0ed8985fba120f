/*
 * Lays out one week as a horizontal row of seven equally wide day views, starting at the given
 * Monday. When NavigationActivity is the host, the row also observes a map of intake percentages
 * and gives each day view the value stored under its formatted date.
 */
package se.ixdazo.viktklubb.features.logbook.calendarbar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer

import org.joda.time.DateTime

import se.ixdazo.viktklubb.features.navigation.NavigationActivity
import se.ixdazo.viktklubb.utils.date.DateUtils

class CalendarBarPageView : LinearLayout {

    private var monday: DateTime = DateTime.now()

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * @param monday - Must be the Monday
     */
    constructor(context: Context, monday: DateTime) : super(context) {
        // Cut to midnight, so every day built from it by plusDays starts at 00:00.
        this.monday = monday.withMillisOfDay(0)
        init()
    }

    private fun init() {
        orientation = HORIZONTAL

        // 0..6 is inclusive, which gives seven days from Monday through Sunday.
        for (i in 0..6) {
            val newday = monday.plusDays(i)
            CalendarBarDayView(context, newday).apply {
                // Zero width with weight 1 splits the row into seven equal cells.
                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
            }.also {
                addView(it)
            }
        }


        // Percentages are only shown when the host is NavigationActivity. The observer follows the
        // activity lifecycle and is removed when the pager drops this page.
        val activity = context as? NavigationActivity

        activity?.viewModel?.weekDaysKcalIntakePercentsLiveData?.observe(activity, percentsObserver)
    }

    /**
     * Child i is matched to monday plus i days; a day with no entry in the map gets null.
     */
    private val percentsObserver = Observer<Map<String, Int>> { daysRecommendedPercent ->
        for (childIndex in 0..childCount) {
            var childDay = monday.plusDays(childIndex)
            (getChildAt(childIndex) as? CalendarBarDayView)?.apply {
                recommendedPercent = daysRecommendedPercent[DateUtils.formatApiDateTime(childDay)]
            }
        }
    }

    /**
     * Pairs with the observe call in init, so a recycled page stops receiving updates.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (context as? NavigationActivity)?.viewModel?.weekDaysKcalIntakePercentsLiveData?.removeObserver(percentsObserver)
    }
}
