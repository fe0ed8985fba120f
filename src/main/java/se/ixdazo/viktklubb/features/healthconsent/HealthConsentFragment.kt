/*
 * Shows the consent screen inside HealthConsentActivity. Its layout is bound to the view model
 * scoped to that activity, so the screen shares state and events with the activity and the other
 * screens in the flow.
 */
package se.ixdazo.viktklubb.features.healthconsent

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentHealthConsentBinding

class HealthConsentFragment : BaseFragment() {
    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentHealthConsentBinding

    // Shared with the "super" HealthConsentActivity
    val sharedViewModel: HealthConsentViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHealthConsentBinding.inflate(inflater)

        // Uses the view's lifecycle rather than the fragment's, so LiveData bindings stop when the
        // view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.sharedViewModel = sharedViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Makes links inside the boilerplate text respond to taps. It needs the inflated binding,
        // so it runs after onCreateView.
        binding.boilerplateAtHealthConsentFragment.movementMethod = LinkMovementMethod.getInstance()
    }
}
