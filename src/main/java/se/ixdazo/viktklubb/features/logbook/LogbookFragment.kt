/*
 * Shows one day of the logbook: the layout is bound to LogbookViewModel, with a two-page top
 * carousel, an item list, a calendar bar child fragment and pull-to-refresh. The selected day is
 * held in the shared NavigationViewModel; its changes flow into the logbook view model, and the
 * view model's own day-change requests go back through the shared one, so both stay in step.
 * One-shot events from the view model become screen launches, dialogs and tutorial hints.
 * Pull-to-refresh is switched on and off by both the app bar offset and the calendar bar's scroll
 * state. Results from the text editor return through onActivityResult and are saved as notes.
 */
package se.ixdazo.viktklubb.features.logbook

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.DailyNoteEditorRequested
import se.ixdazo.viktklubb.core.LogbookDayChangeRequested
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.ShowTutorialHint
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.Tracking
import se.ixdazo.viktklubb.core.analytics.events.trackReconnectGoogleFitPopupButtonClicked
import se.ixdazo.viktklubb.core.extensions.addFloatingMenuConnectedScrollListener
import se.ixdazo.viktklubb.core.extensions.calendarBarSafeDateTime
import se.ixdazo.viktklubb.core.extensions.dpToPx
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.view.animators.NoChangeItemAnimator
import se.ixdazo.viktklubb.databinding.FragmentLogbookBinding
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarFragment
import se.ixdazo.viktklubb.features.logbook.carousel.KcalTrackCarouselFragment
import se.ixdazo.viktklubb.features.logbook.carousel.MovementCarouselFragment
import se.ixdazo.viktklubb.features.logbook.note.Note
import se.ixdazo.viktklubb.features.logbookday.activity.ActivitySummaryActivity
import se.ixdazo.viktklubb.features.logbookday.meal.MealSummaryActivity
import se.ixdazo.viktklubb.features.logging.hq.LoggingHqActivity
import se.ixdazo.viktklubb.features.logging.waist.LogWaistActivity
import se.ixdazo.viktklubb.features.logging.weight.LogWeightActivity
import se.ixdazo.viktklubb.features.navigation.NavigationViewModel
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.texteditor.TextEditorActivity
import se.ixdazo.viktklubb.features.texteditor.TextEditorOutputModel
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsActivity
import se.ixdazo.viktklubb.features.weeklyinsights.WeeklyInsightsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.TutorialHint

/**
 * setupView runs from onViewCreated, so every step in it can rely on binding already being set by
 * onCreateView.
 */
class LogbookFragment : BaseFragment() {

    /**
     * Set in onCreateView and used by every view-related method afterwards; touching it before
     * onCreateView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentLogbookBinding

    private val viewModel: LogbookViewModel by viewModel()
    /**
     * Scoped to the activity, so the selected day and calendar bar events are shared with other
     * fragments of that activity.
     */
    private val sharedViewModel: NavigationViewModel by sharedViewModel()
    internal val googleFit: GoogleFitRepository by inject()
    internal val tracking: Tracking by inject()

    /**
     * Kept on the fragment instance rather than the view, so it stays false if the view is
     * recreated while the fragment lives on.
     */
    private var firstStart = true

    /**
     * Fixed two-page adapter for the top carousel; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only
     * the visible page fragment reaches the resumed state.
     */
    inner class TopCarouselPagerAdapter : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * A new page fragment is built only when the pager asks for a position it has not created
         * yet; any position other than 0 or 1 throws.
         */
        override fun getItem(position: Int) = when (position) {
            0 -> KcalTrackCarouselFragment()
            1 -> MovementCarouselFragment()
            else -> throw ArrayIndexOutOfBoundsException("Logbook carousel handles only 2 pages")
        }

        override fun getCount() = 2
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLogbookBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Uses the view's lifecycle so LiveData bindings stop when the view is destroyed, even if
        // the fragment itself is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Added here and removed in onPause so the listener is registered only while the fragment
        // is resumed and is never added twice.
        binding.appBarAtLogbookFragment.addOnOffsetChangedListener(appBarOffsetChangedListener)
        // The first resume skips refresh; later resumes, such as returning from a launched
        // activity, reload the current day.
        if (firstStart.not()) {
            viewModel.refresh()
        } else {
            firstStart = false
        }
    }

    override fun onPause() {
        super.onPause()
        binding.appBarAtLogbookFragment.removeOnOffsetChangedListener(appBarOffsetChangedListener)
    }

    private fun setupView() {
        setupPullToRefresh()
        setupTopCarousel()
        setupRecyclerView()
        setupCalendarBar()
        setupEventsObserver()
        // Runs on each view creation, so the dialog can appear again every time the view is
        // rebuilt while the condition holds.
        displayGoogleFitWeightSyncDisclaimerIfNecessary()
    }

    private fun displayGoogleFitWeightSyncDisclaimerIfNecessary() {
        // The dialog appears only when isConnectedToGoogleFit(false) reports a connection but
        // isConnectedToGoogleFit(true) does not.
        if (googleFit.isConnectedToGoogleFit(false) && !googleFit.isConnectedToGoogleFit(true)) {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
                .setTitle(getString(R.string.popup_title_gf_weight_sync_reconnect))
                .setMessage(getString(R.string.popup_message_gf_weight_sync_reconnect))
                .setPositiveButton(getString(R.string.button_title_gf_weight_sync_reconnect)) { _, _ ->
                    tracking.trackReconnectGoogleFitPopupButtonClicked(true, EventOrigin.page("Logbook"))

                    googleFit.connectToGoogleFit(requireActivity())
                }
                .setNegativeButton(getString(R.string.action_no)) { _, _ ->
                    lifecycleScope.launch(Dispatchers.Main) {
                        tracking.trackReconnectGoogleFitPopupButtonClicked(false, EventOrigin.page("Logbook"))

                        googleFit.disconnectGoogleFit()
                    }
                }
                .create()
                .show()
        }
    }

    private fun setupEventsObserver() {
        // Every selected-day change, including ones this fragment requests through
        // LogbookDayChangeRequested below, reaches the view model here.
        sharedViewModel.selectedDayLiveData.observe(viewLifecycleOwner) {
            viewModel.changeDay(it)
        }

        // A null result from contentIfNotHandled matches no branch, so nothing happens for it.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (val it = event.contentIfNotHandled) {
                is PullToRefreshStopRequested -> stopPullToRefresh()
                is CalendarPickerButtonClicked -> showCalendarPicker(it.initialDay)
                is EmptyMealClicked -> startFindFoodScreen(it.meal.category, it.dayDateTime)
                is MealClicked -> startMealSummaryScreen(it.meal.category, it.dayDateTime)
                is EmptyActivitiesClicked -> startFindActivityScreen(it.dayDateTime)
                is ActivitiesClicked -> startActivitySummaryScreen(it.dayDateTime)
                is ConnectGoogleFitFromLogbookActivitiesRequested -> SettingsActivity.start(requireActivity(), EventOrigin.button("Logbook activity section health kit connect"))
                is GoogleFitLearnMoreClickedPayload -> displayLearnMorePopup()
                is WeightReminderClicked -> displayWeightReminder()
                is WaistReminderClicked -> displayWaistReminder()
                is LogbookDayChangeRequested -> sharedViewModel.setSelectedDay(it.dayDate.dateTime)
                is WeeklyInsightsRequested -> showWeeklyInsights(it.model)
                is DailyNoteEditorRequested -> startNoteEditor(it)
                is ConnectGoogleFitFromLogbookCarouselRequested -> SettingsActivity.start(requireActivity(), EventOrigin.button("Logbook steps carousel health kit connect"))
                is ShowTutorialHint -> if (it.feature == TutorialHint.TutorialHintFeature.LOGBOOK_CAROUSEL) showTopCarouselTutorialHint()
            }
        }

        // Each new day model asks the calendar bar, through the shared view model, to refresh
        // around that day's date.
        viewModel.logbookModelData.observe(viewLifecycleOwner) {
            sharedViewModel.sendEvent(CalendarBarRefreshRequested(it.logbookDay.date.dateTime))
        }
    }

    private fun setupPullToRefresh() {
        // A pull on the list triggers the same refresh used on resume; the spinner is stopped only
        // when the view model sends PullToRefreshStopRequested.
        binding.ptrAtLogbookFragment.init(binding.recyclerViewAtLogbookFragment) {
            viewModel.refresh()
        }
    }

    private fun stopPullToRefresh() {
        binding.ptrAtLogbookFragment.isRefreshing = false
    }

    private fun setupTopCarousel() {
        binding.topPartViewPagerAtLogbookFragment.adapter = TopCarouselPagerAdapter()
        binding.topPartViewPagerAtLogbookFragment.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) = Unit
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            // Swiping to either page counts as finding the carousel, so its tutorial hint is
            // marked as found.
            override fun onPageSelected(position: Int) {
                viewModel.trackTopCarouselPageSelected(position)
                TutorialHint.setFeatureFound(requireContext(), TutorialHint.TutorialHintFeature.LOGBOOK_CAROUSEL)
            }
        })

        binding.carouselPageIndicatorAtLogbookFragment.setupWithViewPager(binding.topPartViewPagerAtLogbookFragment)
        // Posted so it runs after layout, when the indicator has a real hit rectangle to read.
        binding.carouselSectionAtLogbookFragment.post {
            val carouselIndicatorHitRect = Rect()
            // getHitRect gives the indicator's bounds in its parent's coordinates.
            binding.carouselPageIndicatorAtLogbookFragment.getHitRect(carouselIndicatorHitRect)
            // The touch area grows by 20 dp above and below and 30 dp on each side; a 40 by 10 dp
            // indicator becomes 100 by 50 dp.
            carouselIndicatorHitRect.top -= dpToPx(20)
            carouselIndicatorHitRect.left -= dpToPx(30)
            carouselIndicatorHitRect.bottom += dpToPx(20)
            carouselIndicatorHitRect.right += dpToPx(30)
            binding.carouselSectionAtLogbookFragment.touchDelegate = TouchDelegate(carouselIndicatorHitRect, binding.carouselPageIndicatorAtLogbookFragment)
        }
        binding.carouselPageIndicatorAtLogbookFragment.setOnClickListener {
            // Tapping the indicator toggles between the two pages: from page 0 it goes to 1, from
            // any other page back to 0.
            val nextIndex = if (binding.topPartViewPagerAtLogbookFragment.currentItem == 0) 1 else 0
            binding.topPartViewPagerAtLogbookFragment.setCurrentItem(nextIndex, true)
            TutorialHint.setFeatureFound(requireContext(), TutorialHint.TutorialHintFeature.LOGBOOK_CAROUSEL)
        }
    }

    private fun setupRecyclerView() {
        // In onViewCreated the context is present, so the layout manager and adapter are set
        // before the observer below delivers items.
        context?.let { context ->
            binding.recyclerViewAtLogbookFragment.layoutManager = LinearLayoutManager(context)
            binding.recyclerViewAtLogbookFragment.setHasFixedSize(false)
            binding.recyclerViewAtLogbookFragment.adapter = LogbookAdapter()
        }

        // The safe cast turns the update into a no-op if the adapter is not a LogbookAdapter.
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            (binding.recyclerViewAtLogbookFragment.adapter as? LogbookAdapter)?.submitList(items)
        }

        binding.recyclerViewAtLogbookFragment.itemAnimator = NoChangeItemAnimator()
        binding.recyclerViewAtLogbookFragment.addFloatingMenuConnectedScrollListener()
    }

    private fun setupCalendarBar() {
        (childFragmentManager.findFragmentById(R.id.calendarBarFragmentAtLogbookFragment) as? CalendarBarFragment)
            ?.addPageListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageSelected(position: Int) = Unit
                override fun onPageScrollStateChanged(state: Int) {
                    // disallow refresh while calendar bar is scrolling
                    binding.ptrAtLogbookFragment.isEnabled = (state == ViewPager.SCROLL_STATE_IDLE)
                }
            })
    }

    private fun showCalendarPicker(time: DateTime) {
        // DatePickerDialog months run from 0 while Joda months run from 1: March is passed as 2
        // and the picked 2 becomes 3 again.
        DatePickerDialog(requireContext(), R.style.AlertDialog, { _, year, month, day ->
            sharedViewModel.setSelectedDay(
                DateTime(year, month + 1, day, 6, 0).calendarBarSafeDateTime()
            )
        }, time.year, time.monthOfYear - 1, time.dayOfMonth).show()
    }

    private fun showWeeklyInsights(model: WeeklyInsightsModel) {
        WeeklyInsightsActivity.start(requireActivity(), model)
    }

    private fun startFindFoodScreen(category: SectionCategory, time: DateTime) {
        // Uses activity?.let, so nothing starts if the fragment is detached, unlike the
        // requireActivity calls elsewhere that throw in that case.
        activity?.let {
            LoggingHqActivity.start(it, category, time.toParcelableDate())
        }
    }

    private fun startMealSummaryScreen(category: SectionCategory, time: DateTime) {
        activity?.let {
            MealSummaryActivity.start(it, category, time.toParcelableDate())
        }
    }

    /**
     * Finding an activity goes through the same logging screen as food, with the MOTION category.
     */
    private fun startFindActivityScreen(time: DateTime) {
        activity?.let {
            LoggingHqActivity.start(it, SectionCategory.MOTION, time.toParcelableDate())
        }
    }

    private fun startActivitySummaryScreen(time: DateTime) {
        activity?.let {
            ActivitySummaryActivity.start(it, time.toParcelableDate())
        }
    }

    private fun startNoteEditor(model: DailyNoteEditorRequested) {
        TextEditorActivity.start(requireActivity(), model.textEditorInputModel, model.origin)
    }

    private fun displayLearnMorePopup() {
        activity?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialog)
                .setTitle(R.string.label_about_google_fit_title)
                .setMessage(R.string.label_about_google_fit_message)
                .setPositiveButton(R.string.action_done, null)
                .create()
                .show()
        }
    }

    /**
     * Opens weight logging directly; the origin marks it as coming from the logbook reminder
     * button.
     */
    private fun displayWeightReminder() {
        LogWeightActivity.start(
            requireActivity(),
            EventOrigin("Logbook reminder", EventObjectType.BUTTON)
        )
    }

    private fun displayWaistReminder() {
        LogWaistActivity.start(
            requireActivity(),
            EventOrigin("Logbook reminder", EventObjectType.BUTTON)
        )
    }

    /**
     * The hint targets the page indicator, and clicking the target moves the carousel to its
     * second page.
     */
    private fun showTopCarouselTutorialHint() {
        showTutorialHint(
            TutorialHint.buildTapTargetForView(binding.carouselPageIndicatorAtLogbookFragment, TutorialHint.TutorialHintFeature.LOGBOOK_CAROUSEL),
            object : TapTargetView.Listener() {
                override fun onTargetClick(view: TapTargetView?) {
                    super.onTargetClick(view)
                    // switch page once the tap target has been dismissed
                    binding.topPartViewPagerAtLogbookFragment.postDelayed({
                        binding.topPartViewPagerAtLogbookFragment.setCurrentItem(1, true)
                    }, 300)
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only successful results with request code 73 and non-null data are handled; everything
        // else is ignored after the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == 73 && data != null) {
            // The double-bang throws if the extra is missing; likewise data.action must be present
            // and match a CrudAction name, or valueOf throws.
            val outputModel = data.getParcelableExtra<TextEditorOutputModel>("com.oblera.ship_text_editor_output_model")!!
            val action = CrudAction.valueOf(data.action!!)
            val text = outputModel.text
            // The payload must be a Note, or the cast throws ClassCastException.
            val note = outputModel.idPayload as Note

            if (action == CrudAction.INSERT || action == CrudAction.UPDATE) {
                val copy = note.copy(text = text)
                viewModel.saveNote(copy)
            } else if (action == CrudAction.DELETE) {
                // A delete is stored by saving the same note with its text cleared, through the
                // same saveNote call; actions other than insert, update and delete are ignored.
                val copy = note.copy(text = "")
                viewModel.saveNote(copy)
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it exists before the first onResume adds it;
     * refresh is allowed only while the app bar is fully expanded at offset 0.
     */
    private val appBarOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
        // disallow refresh while scrolling top section
        binding.ptrAtLogbookFragment.isEnabled = verticalOffset == 0
    }
}
