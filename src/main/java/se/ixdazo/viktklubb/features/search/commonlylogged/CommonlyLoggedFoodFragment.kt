/*
 * Shows a view pager of tabs with a search view for one section category and day, and turns view
 * model events into navigation. newInstance stores the category and day as arguments, and onCreate
 * hands them to the view model before any view exists. onCreateView builds the binding that the
 * later steps all use. onViewCreated then starts observing events and wires the pager, tabs and
 * search. Search text flows into the view model's queryData, and events come back to open a
 * logging screen or change the tab.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.SwitchToTab
import se.ixdazo.viktklubb.databinding.FragmentCommonlyLoggedFoodBinding
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.logging.recipe.LogRecipeActivity
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

class CommonlyLoggedFoodFragment : BaseFragment() {
    val viewModel: CommonlyLoggedFoodViewModel by viewModel()
    private lateinit var binding: FragmentCommonlyLoggedFoodBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both arguments are force-unwrapped, so a fragment built without newInstance, or with
        // different keys, throws here.
        viewModel.setInitialData(
            requireArguments().getParcelable<SectionCategory>("com.oblera.ship_section_category")!!,
            requireArguments().getParcelable<Date>("com.oblera.ship_selected_day")!!,
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommonlyLoggedFoodBinding.inflate(inflater)
        // Tying bound LiveData to the view lifecycle stops layout updates once the view is
        // destroyed, even though the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEventsObserver()
        setupUi()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // This uses binding, so it relies on onCreateView having already run for this instance;
        // otherwise the lateinit access throws.
        if (hidden) {
            // Clear search query when hidden
            binding.searchViewAtCommonlyLoggedFoodFragment.clearSearch()
        }
    }

    private fun setupUi() {
        // With childFragmentManager, the pages get this fragment as their parent, which lets them
        // look up view models scoped to it.
        binding.viewPagerAtCommonlyLoggedFoodFragment.adapter =
            FoodViewPagerAdapter(childFragmentManager)
        binding.tabsAtCommonlyLoggedFoodFragment.setupWithViewPager(binding.viewPagerAtCommonlyLoggedFoodFragment)

        setupSearch()
    }

    /**
     * The subscription is never stored or disposed, so it stays active for as long as the search
     * view keeps emitting.
     */
    @SuppressLint("CheckResult")
    private fun setupSearch() {
        // Each emitted query is written as is, so the empty query after clearSearch also reaches
        // queryData.
        binding.searchViewAtCommonlyLoggedFoodFragment.queryObservable
            .subscribe { query -> viewModel.queryData.value = query }
    }

    private fun setupEventsObserver() {
        // The when has no else branch, so null content or any other event type does nothing.
        viewModel.events.observe(viewLifecycleOwner, { event ->
            when (val content = event.contentIfNotHandled) {
                is LogRecipeRequestedWithFoodItem -> openRecipeScreen(content)
                is LogFoodstuffRequestedWithFoodItem -> openFoodstuffScreen(content)
                is SwitchToTab -> binding.viewPagerAtCommonlyLoggedFoodFragment.setCurrentItem(
                    content.tabIndex,
                    true
                )
            }
        })
    }

    private fun openRecipeScreen(item: LogRecipeRequestedWithFoodItem) {
        LogRecipeActivity.startWithPayload(requireActivity(), item)
    }

    private fun openFoodstuffScreen(item: LogFoodstuffRequestedWithFoodItem) {
        LogFoodstuffActivity.startWithPayload(requireActivity(), item)
    }

    companion object {
        /**
         * The keys must match the ones read in onCreate.
         */
        fun newInstance(category: SectionCategory, day: Date): CommonlyLoggedFoodFragment {
            return CommonlyLoggedFoodFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("com.oblera.ship_section_category", category)
                    putParcelable("com.oblera.ship_selected_day", day)
                }
            }
        }
    }
}
