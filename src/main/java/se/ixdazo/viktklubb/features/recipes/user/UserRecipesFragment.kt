/*
 * Shows the user's recipes in a pull-to-refresh list bound to RecipesUserRecipesViewModel through
 * data binding. The view model loads data each time the fragment resumes and when the user pulls
 * to refresh, and its job is cancelled on pause. One-shot events from the view model drive
 * navigation: opening a recipe's details, starting the recipe creator, or hiding the refresh
 * spinner.
 */
package se.ixdazo.viktklubb.features.recipes.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.BaseFragment
import se.ixdazo.viktklubb.core.CreateRecipeClicked
import se.ixdazo.viktklubb.core.PullToRefreshStopRequested
import se.ixdazo.viktklubb.core.RecipeDetailsRequestedWithRecipe
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.addFloatingMenuConnectedScrollListener
import se.ixdazo.viktklubb.databinding.FragmentRecipesUserRecipesBinding
import se.ixdazo.viktklubb.features.create.recipe.RecipeCreatorActivity
import se.ixdazo.viktklubb.features.recipe.RecipeActivity

class UserRecipesFragment : BaseFragment() {

    companion object {
        val EVENT_ORIGIN = EventOrigin("User recipes", EventObjectType.BUTTON)
    }

    private val viewModel: RecipesUserRecipesViewModel by viewModel()

    private lateinit var binding: FragmentRecipesUserRecipesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecipesUserRecipesBinding.inflate(inflater)
        // Using the view's lifecycle rather than the fragment's lets LiveData in the layout stop
        // updating once the view is destroyed, while the fragment may live on.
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
        // Runs on every resume, so the list is reloaded after returning from the recipe or creator
        // activities started below.
        viewModel.loadData()
    }

    override fun onPause() {
        // Cancelled before super.onPause so no load keeps running while the fragment is hidden;
        // onResume starts a new one.
        viewModel.cancelJob()
        super.onPause()
    }

    private fun setupView() {
        setupPullToRefresh()
        setupRecyclerView()
        setupEventsObserver()
    }

    private fun setupPullToRefresh() {
        // The pull gesture only triggers a reload; the spinner is turned off when the view model
        // later emits PullToRefreshStopRequested.
        binding.ptrAtUserRecipesFragment.init(binding.recyclerViewAtUserRecipesFragment) { viewModel.loadData() }
    }

    private fun setupRecyclerView() {
        binding.recyclerViewAtUserRecipesFragment.run {
            layoutManager = LinearLayoutManager(context)
            // Tells the RecyclerView that adapter changes do not change its own size, which saves
            // layout passes.
            setHasFixedSize(true)
            addFloatingMenuConnectedScrollListener()
            adapter = UserRecipesAdapter()
        }
    }

    private fun setupEventsObserver() {
        // A null payload or any payload type not listed matches no branch and is ignored.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (val payload = event.contentIfNotHandled) {
                is RecipeDetailsRequestedWithRecipe -> RecipeActivity.startWithPayload(requireActivity(), payload)
                is CreateRecipeClicked -> onCreateRecipeClicked(payload)
                is PullToRefreshStopRequested -> binding.ptrAtUserRecipesFragment.isRefreshing = false
            }
        }
    }

    private fun onCreateRecipeClicked(payload: CreateRecipeClicked) {
        // Passes the category, day and origin carried by the event unchanged to the creator
        // activity.
        RecipeCreatorActivity.startToCreate(
            requireActivity(),
            payload.category,
            payload.dayDate,
            payload.origin
        )
    }
}
