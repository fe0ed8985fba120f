/*
 * Shows the next partial goal of the achievement flow. getInstance stores the goal and the user
 * profile as arguments. onCreate reads both back and passes them to the fragment's own view model,
 * and onCreateView binds that view model and the activity-scoped flow view model to the layout.
 * The fragment must come from getInstance, or onCreate throws.
 */
package se.ixdazo.viktklubb.features.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentUpcomingGoalBinding
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile

class UpcomingGoalFragment : BaseFragment() {



    val sharedViewModel: AchievementFlowViewModel by sharedViewModel()
    /**
     * Scoped to this fragment and filled once in onCreate, before the binding reads it.
     */
    val viewModel: UpcomingGoalViewModel by viewModel()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both arguments are required, and the double-bang throws if either is missing.
        val nextGoal = requireArguments().getParcelable<PartialGoals.Goal>("com.oblera.ship_goal")!!
        val userProfile = requireArguments().getParcelable<UserProfile>("com.oblera.ship_user_profile")!!

        viewModel.setInitialData(nextGoal, userProfile)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return FragmentUpcomingGoalBinding.inflate(inflater).apply {
            viewModel = this@UpcomingGoalFragment.viewModel
            sharedViewModel = this@UpcomingGoalFragment.sharedViewModel
            // LiveData observers follow the view lifecycle, so updates stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }




    companion object {

        /**
         * Both values are stored unconditionally, which matches the non-null reads in onCreate.
         */
        fun getInstance(goal: PartialGoals.Goal, userProfile: UserProfile): UpcomingGoalFragment {
            return UpcomingGoalFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("com.oblera.ship_goal", goal)
                bundle.putParcelable("com.oblera.ship_user_profile", userProfile)
                arguments = bundle
            }
        }
    }
}
