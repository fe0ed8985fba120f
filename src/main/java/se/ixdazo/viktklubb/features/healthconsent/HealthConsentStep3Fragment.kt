/*
 * Inflates the health-consent goodbye layout and binds it to the HealthConsentViewModel shared
 * with the earlier consent steps. Because Koin scopes the view model to the hosting activity, this
 * last step sees whatever state those earlier steps left in it.
 */
package se.ixdazo.viktklubb.features.healthconsent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentHealthConsentGoodbyeBinding

class HealthConsentStep3Fragment : BaseFragment() {

    val sharedViewModel: HealthConsentViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHealthConsentGoodbyeBinding.inflate(inflater)
        // Ties layout observation to the view's lifetime, so bindings stop updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sharedViewModel = sharedViewModel

        return binding.root
    }
}
