/*
 * Shows a reached partial weight goal as one step of the achievement flow. getInstance packs the
 * reached result, an optional next result and a first-goal flag into the fragment arguments.
 * onCreate unpacks them and hands them to the fragment's own view model before any view exists,
 * and onCreateView binds that view model and the flow-wide shared one to the inflated layout. The
 * fragment must be created through getInstance, because onCreate requires the arguments to be
 * present.
 */
package se.ixdazo.viktklubb.features.achievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentPartialAchievementBinding
import se.ixdazo.viktklubb.model.MeasurementResult

class PartialAchievementFragment : BaseFragment() {



    /**
     * Scoped to the host activity, so every step of the flow reads and drives the same flow state.
     */
    val sharedViewModel: AchievementFlowViewModel by sharedViewModel()
    /**
     * Scoped to this fragment only, and filled once from the arguments in onCreate.
     */
    val viewModel: PartialAchievementViewModel by viewModel()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The double-bang throws if the achievement argument is missing. The next achievement
        // below may be null, because getInstance stores it only when one is given.
        val achievement = requireArguments().getParcelable<MeasurementResult>("com.oblera.ship_achievement")!!
        val nextAchievement = requireArguments().getParcelable<MeasurementResult>("com.oblera.ship_next_achievement")
        // getBoolean yields false when the key is absent.
        val firstGoal = requireArguments().getBoolean("com.oblera.ship_first_goal")

        viewModel.setInitialData(achievement, nextAchievement, firstGoal)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return FragmentPartialAchievementBinding.inflate(inflater).apply {
            viewModel = this@PartialAchievementFragment.viewModel
            sharedViewModel = this@PartialAchievementFragment.sharedViewModel
            // Tying LiveData to the view lifecycle stops updates to a destroyed view while the
            // fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
        }.root
    }


    companion object {

        fun getInstance(achievement: MeasurementResult, nextAchievement: MeasurementResult?, firstGoal: Boolean): PartialAchievementFragment {
            return PartialAchievementFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("com.oblera.ship_achievement", achievement)
                bundle.putBoolean("com.oblera.ship_first_goal", firstGoal)

                // When nothing is stored here, getParcelable returns null in onCreate, which
                // setInitialData accepts.
                if (nextAchievement != null) {
                    bundle.putParcelable("com.oblera.ship_next_achievement", nextAchievement)
                }

                arguments = bundle
            }
        }
    }
}
