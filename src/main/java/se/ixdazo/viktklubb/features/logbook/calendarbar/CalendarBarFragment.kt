/*
 * Shows a paged strip of weeks for the logbook and keeps a selected day in step with the shared
 * navigation view model. The pager has a fixed number of pages, and the middle one shows the
 * current week. Swiping moves the selected day by whole weeks and publishes it through
 * setSelectedDay. Refresh events from the shared view model work the other way: they jump the
 * pager to the requested day's week with the page listener detached, then load that week's logging
 * status.
 */
package se.ixdazo.viktklubb.features.logbook.calendarbar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import kotlin.math.floor

import org.joda.time.DateTime
import org.joda.time.Weeks
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentCalendarBarBinding
import se.ixdazo.viktklubb.features.logbook.CalendarBarRefreshRequested
import se.ixdazo.viktklubb.features.navigation.NavigationViewModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.date.DateUtils

class CalendarBarFragment : BaseFragment() {

    private lateinit var binding: FragmentCalendarBarBinding
    private val viewModel: CalendarBarViewModel by viewModel()
    private val sharedViewModel: NavigationViewModel by sharedViewModel()

    /**
     * Starts at now and changes only by whole weeks while swiping, so the weekday and time of day
     * of the last explicit choice are kept.
     */
    private var selectedDay = DateTime.now()

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            // Weekday label colours go back to the primary text colour as soon as a drag starts,
            // before any page is selected.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                resetWeekdaysColor()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        // Last position handled. It starts at the centre page that setupViewPager shows, and
        // onDayChanged shifts it by hand so a programmatic jump is not read as a swipe.
        var previousPage = PAGER_POSITION_ZERO

        override fun onPageSelected(position: Int) {
            if (position != previousPage) {
                //default still selects Today
                val newSelectedDay = if (position == PAGER_POSITION_ZERO) {
                    DateTime.now()
                } else {
                    // Equals position minus previousPage, so going from page 50 to 52 gives +2
                    // weeks and from 50 to 49 gives -1.
                    val newDeltaWeeks = (previousPage - position) * -1
                    selectedDay.plusWeeks(newDeltaWeeks)
                }
                previousPage = position

                selectedDay = newSelectedDay
                sharedViewModel.setSelectedDay(selectedDay)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCalendarBarBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        setupEventObservers()
    }

    private fun setupViewPager() {
        binding.viewPagerAtCalendarBarFragment.adapter = object : PagerAdapter() {
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Page p shows the week containing today plus (p - 50) weeks, reduced to its week
                // start, so page 50 is the current week and page 0 is 50 weeks back.
                DateUtils.getWeekStart(
                    DateTime.now().plusWeeks(position - PAGER_POSITION_ZERO)
                ).also { weekStart ->
                    return CalendarBarPageView(
                        context = container.context,
                        monday = weekStart
                    ).also { container.addView(it) }
                }
            }

            override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
                if (view is View) {
                    container.removeView(view)
                }
            }

            override fun isViewFromObject(view: View, obj: Any): Boolean {
                // instantiateItem returns the page view itself as the key, so a page matches only
                // its own view.
                return view == obj
            }

            override fun getCount(): Int {
                return PAGES_COUNT
            }
        }
        // This jump has no animation and happens before the listener is added, so moving to the
        // centre page sends no onPageSelected into selectedDay.
        binding.viewPagerAtCalendarBarFragment.setCurrentItem(PAGER_POSITION_ZERO, false)
        addPageListener(pageListener)
    }

    private fun resetWeekdaysColor() {
        // Returns without doing anything when the fragment is detached. Every child of the weekday
        // belt must be a TextView, or the cast below throws.
        val context = context ?: return
        (0 until binding.weekDaysBeltAtCalendarBarFragment.childCount).forEach {
            (binding.weekDaysBeltAtCalendarBarFragment.getChildAt(it) as TextView)
                .setTextColor(ContextCompat.getColor(context, R.color.text_primary))
        }
    }

    /**
     * Works only after onCreateView has run, because binding is lateinit.
     */
    fun addPageListener(listener: ViewPager.OnPageChangeListener) {
        binding.viewPagerAtCalendarBarFragment.addOnPageChangeListener(listener)
    }

    private fun setupEventObservers() {
        sharedViewModel.events.observe(viewLifecycleOwner) { event ->
            val content = event.peekContent()
            // Only refresh requests are marked handled here; other events are only peeked and stay
            // open for other observers.
            if (content is CalendarBarRefreshRequested) {
                event.setHandled()
                onDayChanged(content.day)
            }
        }
    }


    private fun onDayChanged(day: DateTime) {
        //re-init the page and set the one you want
        if (!DateUtils.isDateWithinWeek(day, selectedDay)) {
            //remove the listener so that moving the pager doesn't change the selected day
            binding.viewPagerAtCalendarBarFragment.removeOnPageChangeListener(pageListener)

            // The earlier and later of the two dates, each reduced to its week start so the count
            // below is in whole weeks.
            val oldDay = DateUtils.getWeekStart(if (day.isBefore(selectedDay)) day else selectedDay)
            val newDay = DateUtils.getWeekStart(if (day.isBefore(selectedDay)) selectedDay else day)
            // For example, if selectedDay is in the week starting on the 3rd and day is in the
            // week starting on the 17th, this gives 2 and the pager moves two pages right; if day
            // lies before selectedDay, it becomes -2.
            var pageNo = Weeks.weeksBetween(oldDay, newDay).weeks
            if (day.isBefore(selectedDay)) pageNo *= -1

            binding.viewPagerAtCalendarBarFragment.setCurrentItem(binding.viewPagerAtCalendarBarFragment.currentItem + pageNo, false)
            // Keeps the listener's baseline in step with the jump, so the next swipe is measured
            // from the new page.
            pageListener.previousPage = pageListener.previousPage + pageNo
            binding.viewPagerAtCalendarBarFragment.addOnPageChangeListener(pageListener)
        }

        // Set even when day falls in the same week, where the pager does not move.
        selectedDay = day
        // Loads the logging status for day's week and passes in the shared view model's LiveData
        // of per-day intake percentages.
        viewModel.loadWeekLoggingStatus(day, sharedViewModel.weekDaysKcalIntakePercentsLiveData)
    }

    companion object {
        /**
         * With 101 pages the centre index is floor(101 / 2.0) = 50, which leaves 50 weeks on each
         * side.
         */
        internal const val PAGES_COUNT = 101
        // odd number will center the page
        internal val PAGER_POSITION_ZERO = floor(PAGES_COUNT / 2.toDouble()).toInt()

        /**
         * Computed lazily, once, at the time of first access: the week start 50 weeks back and the
         * week end 50 weeks ahead, matching the first and last pages.
         */
        val FAR_LEFT_DAY: DateTime by lazy {
            DateUtils.getWeekStart(DateTime.now()).minusWeeks((PAGES_COUNT - 1) / 2)
        }
        val FAR_RIGHT_DAY: DateTime by lazy {
            DateUtils.getWeekEnd(DateTime.now()).plusWeeks((PAGES_COUNT - 1) / 2)
        }
    }
}
