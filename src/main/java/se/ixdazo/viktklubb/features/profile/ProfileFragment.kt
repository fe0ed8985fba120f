/*
 * Shows the profile tab: a data-bound layout backed by ProfileViewModel, which reloads in onResume
 * and on pull-to-refresh. The profile LiveData observer always fills the plan-basics view, then
 * renders either the ongoing partial goal (lose-weight plan) or the keep-weight chart. A second
 * LiveData carries one-shot events that open the weight-plan start or overview screens. The
 * toolbar menu and the three statistics buttons launch other activities. The binding is assigned
 * in onCreateView, and every setup step in onViewCreated depends on it.
 */
package se.ixdazo.viktklubb.features.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.greenrobot.eventbus.EventBus
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.OpenWeightPlanOverview
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.eventbus.ProfileTabFragmentAttachedEvent
import se.ixdazo.viktklubb.core.extensions.addFloatingMenuConnectedScrollListener
import se.ixdazo.viktklubb.databinding.FragmentProfileBinding
import se.ixdazo.viktklubb.features.goal.completion.GoalCompletionProgressView
import se.ixdazo.viktklubb.features.profile.overview.activitylogging.ActivityLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.overview.foodlogging.FoodLoggingOverviewActivity
import se.ixdazo.viktklubb.features.profile.overview.partialgoal.PartialGoalView
import se.ixdazo.viktklubb.features.settings.SettingsActivity
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.features.statistics.activity.StatisticsActivity
import se.ixdazo.viktklubb.features.weightplan.WeightPlanActivity
import se.ixdazo.viktklubb.features.weightplan.basics.LoseWeightPlanBasicsModel
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.ProgramUtils
import se.ixdazo.viktklubb.utils.ViewUtils

class ProfileFragment : BaseFragment() {

    private val viewModel: ProfileViewModel by viewModel()

    private lateinit var binding: FragmentProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The single-argument inflate uses the fragment's own inflater and does not attach the
        // root to the container; the fragment manager adds the returned view.
        binding = FragmentProfileBinding.inflate(layoutInflater)
        // Binding to the view lifecycle, not the fragment's, stops layout expressions from
        // updating a destroyed view after the fragment goes to the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Data is fetched again on each resume, including on return from the settings, statistics
        // and plan activities this screen opens.
        viewModel.loadData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The event is posted on attach, before any view exists, so subscribers must not expect
        // this fragment's views to be ready.
        EventBus.getDefault().post(ProfileTabFragmentAttachedEvent())
    }

    private fun setupView() {
        setupToolbar()
        setupScrollView()
        setupPullToRefresh()
        setupWeightAndWaistStatisticsButton()
        setupActivityLoggingStatisticsButton()
        setupFoodLoggingStatisticsButton()
        setupDataObserver()
        setupEventObservers()
    }

    private fun setupToolbar() {
        val toolbar = binding.toolbar
        toolbar.title = getString(R.string.tab_profile)

        // Settings
        toolbar.inflateMenu(R.menu.menu_profile)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_settings -> openSettings()
            }
            // Returning false reports the item as unhandled to the toolbar even though settings
            // has already been opened.
            false
        }
    }

    private fun setupScrollView() {
        binding.scrollViewAtProfileFragment.addFloatingMenuConnectedScrollListener()
    }

    private fun setupDataObserver() {
        viewModel.profileModelLiveData.observe(viewLifecycleOwner) { profileModel: ProfileModel? ->
            if (profileModel == null) return@observe
            val userProfile = profileModel.userProfile
            val latestWeight = profileModel.latestWeight
            // The basics view is filled for both plan modes, before the mode-specific branch
            // below.
            binding.weightPlanBasicsViewAtProfileFragment.loadView(userProfile, latestWeight)

            when (profileModel) {
                is ProfileModel.LoseWeightProfileMode -> {
                    // With no ongoing goal, nothing is loaded here and the goal view keeps
                    // whatever it showed before.
                    profileModel.partialGoals.getOngoingWeightGoal()?.let { ongoingGoal ->
                        val viewData = PartialGoalView.ProfilePartialGoalViewData(
                            latestWeight = latestWeight,
                            partialGoals = profileModel.partialGoals,
                            chartData = profileModel.loseWeightPlanChartData,
                            loseWeightPlanBasicsData = LoseWeightPlanBasicsModel(
                                startWeight = ongoingGoal.startingWeight(),
                                startBmi = ProgramUtils.calculateBMI(ongoingGoal.startingWeight(), userProfile.userData.heightCm),
                                targetWeight = ongoingGoal.targetUserWeight,
                                targetBmi = ProgramUtils.calculateBMI(ongoingGoal.targetUserWeight, userProfile.userData.heightCm)
                            ),
                            completionData = GoalCompletionProgressView.Data(
                                startWeight = ongoingGoal.startingWeight(),
                                targetWeight = ongoingGoal.targetUserWeight,
                                currentWeight = latestWeight.value,
                                percentageDescription = false
                            )
                        )

                        binding.ongoingGoalViewAtProfileFragment.loadView(viewData)
                    }
                }
                is ProfileModel.KeepWeightProfileMode -> {
                    // The warning line is the plan's start weight plus the allowed delta; for
                    // example, a start of 80 kg with a max delta of 3 kg gives a warning weight of
                    // 83 kg.
                    binding.keepWeightPlanViewAtProfileFragment.loadView(
                        daysDataSetYValue = profileModel.latestWeight.value,
                        warningWeightInKg = userProfile.weightPlan.startWeightKg + userProfile.weightPlan.keepWeightMaxDeltaKg,
                        weightPlanChartData = profileModel.keepWeightPlanChartData
                    )
                }
            }
        }
    }

    private fun setupEventObservers() {
        // Events are read through contentIfNotHandled, and a null or unmatched value falls through
        // both branches, so nothing is opened.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event.contentIfNotHandled) {
                is NewWeightPlanRequired -> requestStartProgramCreation()
                is OpenWeightPlanOverview -> openWeightPlanSummary()
            }
        }
    }

    private fun setupPullToRefresh() {
        // A pull gesture triggers the same reload as onResume.
        ViewUtils.defaultPullToRefreshSetup(binding.ptrAtProfileFragment) {
            viewModel.loadData()
        }
        // The spinner follows the view model's flag, so it stops only when the view model posts
        // false.
        viewModel.pullToRefreshActiveLiveData.observe(viewLifecycleOwner) {
            binding.ptrAtProfileFragment.isRefreshing = it
        }
    }

    private fun setupWeightAndWaistStatisticsButton() {
        binding.weightAndWaistStatsButtonAtProfileFragment.setOnClickListener {
            openWeightAndWaistStatistics()
        }
    }

    private fun setupActivityLoggingStatisticsButton() {
        binding.activityLoggingStatsButtonAtProfileFragment.setOnClickListener {
            openActivityLoggingStatistics()
        }
    }

    private fun setupFoodLoggingStatisticsButton() {
        binding.foodLoggingStatsButtonAtProfileFragment.setOnClickListener {
            openFoodLoggingStatistics()
        }
    }

    private fun openSettings() {
        // When the fragment is detached, activity is null and the click does nothing.
        activity?.let { sameActivity ->
            SettingsActivity.start(sameActivity, EventOrigin.button("Profile action"))
        }
    }

    private fun openWeightAndWaistStatistics() {
        // This launcher takes the fragment itself rather than its activity.
        StatisticsActivity.start(this)
    }

    private fun openActivityLoggingStatistics() {
        activity?.let { sameActivity ->
            ActivityLoggingOverviewActivity.start(sameActivity)
        }
    }

    private fun openFoodLoggingStatistics() {
        activity?.let { sameActivity ->
            FoodLoggingOverviewActivity.start(sameActivity)
        }
    }

    private fun openWeightPlanSummary() {
        // requireActivity throws if the event arrives while the fragment is not attached to an
        // activity.
        WeightPlanActivity.start(requireActivity(), WeightPlanActivity.PROGRAM_OVERVIEW_BUTTON_ORIGIN)
    }

    private fun requestStartProgramCreation() {
        StartWeightPlanActivity.start(requireActivity(), origin = EventOrigin.button("Start first program"))
    }
}
