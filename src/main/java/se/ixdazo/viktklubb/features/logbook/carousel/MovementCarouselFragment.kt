/*
 * Inflates the movement carousel page and binds its layout to the LogbookViewModel owned by the
 * parent fragment, the same instance the kcal page uses.
 */
package se.ixdazo.viktklubb.features.logbook.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.databinding.FragmentLogbookMovementBinding
import se.ixdazo.viktklubb.features.logbook.LogbookViewModel

class MovementCarouselFragment : BaseFragment() {

	/**
	 * The parent is looked up only when the property is first read, which needs the fragment
	 * attached.
	 */
	val sharedViewModel by sharedViewModel<LogbookViewModel>(owner = { ViewModelOwner.from(requireParentFragment()) })

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentLogbookMovementBinding.inflate(inflater).apply {
			// The view lifecycle stops bound observers when this page's view goes away.
			lifecycleOwner = viewLifecycleOwner
			sharedViewModel = this@MovementCarouselFragment.sharedViewModel
		}.root
	}
}
