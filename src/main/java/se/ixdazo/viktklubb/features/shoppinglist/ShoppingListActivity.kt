/*
 * Runs the shopping list screen. It works out which event origin opened the screen and passes that
 * origin and any intent URI to ShoppingListViewModel. It then binds the layout, sets up the
 * toolbar, the list and the event observer, and asks the view model to load the list. The view
 * model owns the list state: toolbar delete, swipe-to-delete and screen tracking all call into it.
 * Its one-shot events come back here to clear focus and hide the keyboard.
 */
package se.ixdazo.viktklubb.features.shoppinglist

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.ixdazo.viktklubb.core.analytics.EventObjectType
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.extensions.isUriDeepLink
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityShoppingListBinding
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.utils.KeyboardUtils

class ShoppingListActivity : TransparentNavigationActivity() {

    companion object {

        val addIngredientsButtonOrigin = EventOrigin("Add ingredients to shopping list", EventObjectType.BUTTON)

        /**
         * Launches with request code 62, so the caller's onActivityResult sees that code. The
         * origin travels as a Parcelable extra, and onCreate reads it back when neither a deep
         * link nor a shortcut applies.
         */
        fun start(activity: Activity, origin: EventOrigin) {
            val startIntent = Intent(activity, ShoppingListActivity::class.java)
                .putExtra("com.oblera.ship_event_origin", origin as Parcelable)
            activity.startActivityForResult(startIntent, 62)
        }
    }

    /**
     * The first access inflates the layout and installs it as the content view, so whichever of
     * getRootView or onCreate touches binding first sets the content.
     */
    private val binding: ActivityShoppingListBinding by lazy {
        DataBindingUtil.setContentView<ActivityShoppingListBinding>(this, R.layout.activity_shopping_list)
    }
    private val viewModel by viewModel<ShoppingListViewModel>()

    override fun getRootView(): ViewGroup =
         binding.rootViewAtShoppingListActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked in order: a matching deep link wins over the shortcut extra, which wins over the
        // origin passed by start. The !! throws if the intent carries none of these, for example a
        // plain intent with no extras.
        val origin = when {
            isDeepLink(intent.data) -> EventOrigin.campaign()
            intent.hasExtra("com.oblera.ship_shortcut_id") -> EventOrigin("Shopping list shortcut", EventObjectType.SHORTCUT)
            else -> intent.getParcelableExtra<EventOrigin>("com.oblera.ship_event_origin")
        }!!

        // The view model gets its origin and URI before the binding sees it and before loadList
        // runs.
        viewModel.initialize(origin, intent.data)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        setupView()
        setupEventsObserver()
        viewModel.loadList()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen()
    }

    private fun setupView() {
        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        binding.toolbarAtShoppingListActivity.apply {
            setNavigationOnClickListener { finish() }
            inflateMenu(R.menu.menu_shopping_list)
            // Returning false leaves the click not marked as consumed; the warning dialog opens
            // either way.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.deleteShoppingListAction -> displayDeleteShoppingListWarning()
                }
                false
            }
            // The delete action's enabled state follows the view model's LiveData while the
            // activity is at least started.
            viewModel.deleteActionEnabled.observe(this@ShoppingListActivity) { enabled ->
                binding.toolbarAtShoppingListActivity.setActionEnabled(R.id.deleteShoppingListAction, enabled)
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        val divider = ShoppingListDivider(binding.recyclerViewAtShoppingListActivity.context)
        binding.recyclerViewAtShoppingListActivity.apply {
            this.layoutManager = layoutManager
            addItemDecoration(divider)
            setHasFixedSize(false)
            adapter = ShoppingListAdapter().apply {
                registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                        super.onItemRangeMoved(fromPosition, toPosition, itemCount)
                        if (fromPosition == 0) {
                            // Keep the list scrolled to the top when the first item moves
                            layoutManager.scrollToPosition(0)
                        }
                    }
                })
            }

            // The swipe handler passes the row's adapter position straight to the view model, so
            // the view model's order must match what the adapter shows.
            ItemTouchHelper(
                ShoppingListSwipeToDeleteHandler { position ->
                    viewModel.deleteItemAtPosition(position)
                }
            ).attachToRecyclerView(binding.recyclerViewAtShoppingListActivity)
        }
    }

    private fun setupEventsObserver() {
        // contentIfNotHandled yields an event's content only once, so a re-delivered event matches
        // no branch and does nothing.
        viewModel.events.observe(this) { event ->
            when (event.contentIfNotHandled) {
                is RemoveAllInputFocus -> {
                    currentFocus?.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.recyclerViewAtShoppingListActivity)
                }
            }
        }
    }

    private fun displayDeleteShoppingListWarning() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialog)
            .setMessage(getString(R.string.label_clear_shopping_list_warning))
            .setPositiveButton(R.string.action_delete) { _, _ ->
                viewModel.deleteShoppingList()
            }
            .setNegativeButton(R.string.action_cancel, null)
            .create().show()
    }

    /**
     * A null URI counts as not a deep link; otherwise the URI is matched against the shopping list
     * path pattern resource.
     */
    private fun isDeepLink(uri: Uri?) = uri?.let {
        it.isUriDeepLink(
            this,
            R.string.deep_link_uri_path_pattern_regex_shopping_list
        )
    } ?: false
}
