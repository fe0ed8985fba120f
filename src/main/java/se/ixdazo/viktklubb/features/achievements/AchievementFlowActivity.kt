/*
 * Hosts a multi-step achievement flow: the view model decides each step and the activity only
 * displays it. onCreate binds the view model and registers the event observer, then hands over the
 * achievement results, optional goal and user profile from the launch intent. Each load event
 * swaps a fragment into a single container. The first fragment is not added to the back stack, so
 * later steps can pop back to it. Plan choices close this screen and open the weight-plan setup,
 * and review requests run the Play in-app review flow.
 */
package se.ixdazo.viktklubb.features.achievements

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.AskForReview
import se.ixdazo.viktklubb.core.CloseActivity
import se.ixdazo.viktklubb.core.KeepWeightPlanSelected
import se.ixdazo.viktklubb.core.LoadAchievementFlowFinalAchievement
import se.ixdazo.viktklubb.core.LoadAchievementFlowNextGoalReview
import se.ixdazo.viktklubb.core.LoadAchievementFlowPartialAchievement
import se.ixdazo.viktklubb.core.LoadAchievementFlowStayStrongPepTalk
import se.ixdazo.viktklubb.core.LoadAchievementFlowWhatNow
import se.ixdazo.viktklubb.core.LoseWeightPlanSelected
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityAchievementFlowBinding
import se.ixdazo.viktklubb.features.startweightplan.StartWeightPlanActivity
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.MeasurementResults
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.WeightPlanType

class AchievementFlowActivity : TransparentNavigationActivity() {

    /**
     * Reading binding here triggers the lazy setContentView if it has not run yet.
     */
    override fun getRootView(): ViewGroup = binding.rootAtAchievementFlowActivity

    private val binding: ActivityAchievementFlowBinding by lazy {
        DataBindingUtil.setContentView<ActivityAchievementFlowBinding>(this, R.layout.activity_achievement_flow)
    }

    val viewModel by viewModel<AchievementFlowViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        setupEventsObserver()

        // The achievement and profile extras are force-unwrapped, so a launch without them throws
        // here, while the goal may be null.
        viewModel.setInitialData(
            intent.getParcelableExtra("com.oblera.ship_achievements")!!,
            intent.getParcelableExtra("com.oblera.ship_goal"),
            intent.getParcelableExtra("com.oblera.ship_user_profile")!!
        )
    }

    private fun askForReview(reviewInfo: ReviewInfo, finishActivityOnComplete: Boolean) {
        // ReviewManager is resolved from Koin on each call.
        val reviewManager by inject<ReviewManager>()
        // The listener runs on success and failure alike, so in both cases the view model is told
        // and the screen may close.
        reviewManager.launchReviewFlow(this, reviewInfo).addOnCompleteListener {
            viewModel.onReviewDismissed()
            if (finishActivityOnComplete) {
                finish()
            }
        }
    }

    private fun setupEventsObserver() {
        viewModel.events.observe(this) {
            // A null content or an event not listed falls through the when without any action.
            when (val event = it.contentIfNotHandled) {
                is CloseActivity -> finish()
                is LoadAchievementFlowFinalAchievement -> showFragment(
                    FinalAchievementFragment.getInstance(event.achievement)
                )
                is LoadAchievementFlowPartialAchievement -> showFragment(
                    PartialAchievementFragment.getInstance(
                        event.achievement, event.nextAchievement, event.firstGoal
                    )
                )
                is LoadAchievementFlowNextGoalReview -> showFragment(
                    UpcomingGoalFragment.getInstance(event.goal, event.userProfile)
                )
                is LoadAchievementFlowStayStrongPepTalk -> showFragment(
                    StayStrongFragment.getInstance()
                )
                is LoadAchievementFlowWhatNow -> showFragment(
                    WhatNowFragment.getInstance()
                )
                is LoseWeightPlanSelected -> onLoseWeightPlanSelected()
                is KeepWeightPlanSelected -> onKeepWeightPlanSelected()
                is AskForReview -> askForReview(event.reviewInfo, event.finishActivityOnComplete)
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        // Forward navigation slides in from the right and pop slides in from the left; the
        // trailing true is passed positionally.
        injectFragment(
            fragment = fragment,
            containerId = R.id.navHostAtAchievementFlowActivity,
            enterAnim = R.anim.slide_in_from_right,
            exitAnim = R.anim.slide_out_to_left,
            popEnterAnim = R.anim.slide_in_from_left,
            popExitAnim = R.anim.slide_out_to_right,
            addToBackstack = viewModel.firstFragmentShown,
            true,
        )
        // Set after the first injection so that only later fragments go on the back stack. For
        // example, three steps leave two entries. Because the flag lives in the view model, it
        // survives configuration changes.
        viewModel.firstFragmentShown = true
    }

    private fun onLoseWeightPlanSelected() {
        // finish() only schedules closing, so this activity can still launch the next screen.
        finish()
        StartWeightPlanActivity.start(
            activity = this,
            type = WeightPlanType.LOSE_WEIGHT,
            isInitialWeightPlan = false,
            origin = EventOrigin.button("Start new program"),
        )
    }

    private fun onKeepWeightPlanSelected() {
        // Same path as the lose-weight choice except for the plan type.
        finish()
        StartWeightPlanActivity.start(
            activity = this,
            type = WeightPlanType.KEEP_WEIGHT,
            isInitialWeightPlan = false,
            origin = EventOrigin.button("Start new program"),
        )
    }

    override fun onBackPressed() {
        // Back only pops fragments; on the first step the stack is empty, so back is ignored and
        // the flow cannot be left this way.
        if (supportFragmentManager.backStackEntryCount > 0) {
            super.onBackPressed()
        }
    }

    companion object {

        fun start(
            activity: Activity,
            measurementResult: MeasurementResults,
            goal: PartialGoals.Goal?,
            userProfile: UserProfile
        ) {
            // These keys must match the ones read in onCreate, where measurementResult and
            // userProfile are required.
            activity.startActivity(Intent(activity, AchievementFlowActivity::class.java)
                .putExtra("com.oblera.ship_achievements", measurementResult)
                .putExtra("com.oblera.ship_goal", goal)
                .putExtra("com.oblera.ship_user_profile", userProfile)
            )
        }
    }
}
