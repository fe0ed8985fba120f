/*
 * Inflates the health-consent "are you sure" layout and binds it to the same
 * HealthConsentViewModel that the other consent steps use. The view model is scoped to the hosting
 * activity through Koin's sharedViewModel, so a choice made on one step stays visible on the next.
 */
package se.ixdazo.viktklubb.features.healthconsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentHealthConsentAreYouSureBinding

class HealthConsentStep2Fragment : BaseFragment() {

    /**
     * Resolved lazily from the activity scope, so every fragment in the consent flow gets the same
     * instance.
     */
    val sharedViewModel: HealthConsentViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHealthConsentAreYouSureBinding.inflate(inflater)
        // Binding to viewLifecycleOwner rather than the fragment means LiveData in the layout
        // stops being observed when the view is destroyed, even if the fragment itself remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sharedViewModel = sharedViewModel

        return binding.root
    }
}
