/*
 * Lets the user search for a foodstuff to link a scanned barcode (GTIN) to. The companion's start
 * packs the category, day, connection mode, GTIN and redirect into intent extras, and onCreate
 * reads them back into the view model before binding the layout. Text typed in the search view is
 * passed to viewModel.search, and the list shows entries through a generic data-binding adapter.
 * One-shot events from the view model lead to creating a foodstuff or ingredient, logging, or
 * opening an ingredient, and each of these paths finishes this activity after starting the next
 * screen.
 */
package se.ixdazo.viktklubb.features.search.barcodeconnection

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.CreateFoodstuffOnSearchResultsClicked
import se.ixdazo.viktklubb.core.CreateIngredientOnSearchResultsClicked
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.NavigationUpClicked
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.core.view.DefaultDataBindingAdapter
import se.ixdazo.viktklubb.core.view.TransparentNavigationActivity
import se.ixdazo.viktklubb.databinding.ActivityBarcodeConnectionSearchBinding
import se.ixdazo.viktklubb.features.create.foodstuff.CreateFoodstuffModel
import se.ixdazo.viktklubb.features.create.foodstuff.FoodstuffCreatorActivity
import se.ixdazo.viktklubb.features.logging.foodstuff.LogFoodstuffActivity
import se.ixdazo.viktklubb.features.recipe.ingredients.IngredientActivity
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class BarcodeConnectionSearchActivity : TransparentNavigationActivity() {
    /**
     * The layout is inflated and set as content on the first access, by whichever of getRootView
     * or onCreate touches the binding first.
     */
    private val binding: ActivityBarcodeConnectionSearchBinding by lazy {
        DataBindingUtil.setContentView<ActivityBarcodeConnectionSearchBinding>(
            this,
            R.layout.activity_barcode_connection_search
        )
    }

    val viewModel: BarcodeConnectionSearchViewModel by viewModel()

    private val units: UnitsProvider by inject()

    override fun getRootView(): ViewGroup {
        return binding.rootViewAtBarcodeConnectionSearchActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // Category and day are optional and fall back to the current time-of-day category and
            // today. Connection mode, GTIN and redirect are force-unwrapped, so launching without
            // them (that is, not through start) throws a NullPointerException during creation.
            setInitialData(
                category = intent.getParcelableExtra<SectionCategory>(EXTRA_SELECTED_SECTION_CATEGORY)
                    ?: CategoriesLocal.withCurrentTimeOfDay(),
                dayDate = intent.getParcelableExtra(EXTRA_SELECTED_DAY) ?: Date.now(),
                connectionMode = intent.getParcelableExtra<ConnectionMode>(EXTRA_CONNECTION_MODE)!!,
                gtin = intent.getStringExtra(EXTRA_GTIN_CODE)!!,
                onLoggedRedirectTo = intent.getParcelableExtra<Redirect>(EXTRA_REDIRECT_SCREEN)!!
            )
            // Attaching the view model here lets layout expressions read its state. The search and
            // list setup below depend on this binding already existing.
            binding.viewModel = this
        }

        // A lifecycle owner is required for LiveData used in layout expressions to update the
        // views.
        binding.lifecycleOwner = this
        setupEventsObserver()
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is tracked again each time the user comes back to
        // it.
        viewModel.trackScreen()
    }

    private fun setupView() {
        setupSearch()
        setupRecyclerView()
    }

    @SuppressLint("CheckResult")
    private fun setupSearch() {
        // Every emitted query goes straight to the view model. The subscription result is not
        // kept, which the CheckResult suppression allows.
        binding.searchViewAtBarcodeConnectionSearchActivity.queryObservable.subscribe { query ->
            viewModel.search(query)
        }

        // Focuses the input so the user can type right away.
        binding.searchViewAtBarcodeConnectionSearchActivity.requestInputFocus()
    }

    private fun setupRecyclerView() = with(binding.recyclerViewAtBarcodeConnectionSearchActivity) {
        // Row count changes with each search, so the list is not sized as fixed.
        setHasFixedSize(false)
        adapter = DefaultDataBindingAdapter()
        layoutManager = LinearLayoutManager(this@BarcodeConnectionSearchActivity)
    }

    private fun setupEventsObserver() {
        // The when has no else branch, so any other event type, or a null content, is ignored.
        viewModel.events.observe(this, Observer { event ->
            when (val contentIfNotHandled = event.contentIfNotHandled) {
                is NavigationUpClicked -> {
                    finishAfterTransition()
                }
                is CreateFoodstuffOnSearchResultsClicked -> {
                    onCreateFoodstuffClicked()
                }
                is CreateIngredientOnSearchResultsClicked -> {
                    onCreateIngredientClicked()
                }
                is LogFoodstuffRequestedWithFoodstuffId -> {
                    onBarcodeConnectedToFoodstuff(contentIfNotHandled)
                }
                is IngredientRequestedWithFoodstuff -> {
                    onBarcodeConnectedToIngredient(contentIfNotHandled)
                }
            }
        })
    }

    private fun onCreateFoodstuffClicked() {
        // Prefills the new foodstuff's name with the current search text, defaults the amount unit
        // to grams, and passes the GTIN so the new item carries the barcode. Category and day come
        // from the view model's initial data.
        FoodstuffCreatorActivity.startToLog(
            activity = this,
            model = CreateFoodstuffModel.createForFoodstuffConnection(
                foodstuffName = binding.searchViewAtBarcodeConnectionSearchActivity.text,
                category = viewModel.category,
                dayDate = viewModel.dayDate,
                defaultAmountUnit = units.gramAmountUnit,
                gtinCode = viewModel.gtin
            ),
            origin = ORIGIN
        )
        finishAfterTransition()
    }

    private fun onCreateIngredientClicked() {
        // Unlike the logging path, this passes no category, day or origin; only the name, the gram
        // unit and the GTIN.
        FoodstuffCreatorActivity.startFromIngredientConnection(
            activity = this,
            model = CreateFoodstuffModel.createForIngredientConnection(
                foodstuffName = binding.searchViewAtBarcodeConnectionSearchActivity.text,
                units.gramAmountUnit,
                gtinCode = viewModel.gtin
            )
        )
        finishAfterTransition()
    }

    private fun onBarcodeConnectedToFoodstuff(
        foodstuffId: LogFoodstuffRequestedWithFoodstuffId,
    ) {
        // The event object is forwarded unchanged as the payload.
        LogFoodstuffActivity.startWithPayload(
            activity = this,
            payload = foodstuffId
        )
        finishAfterTransition()
    }

    private fun onBarcodeConnectedToIngredient(
        foodstuff: IngredientRequestedWithFoodstuff,
    ) {
        IngredientActivity.startWithPayload(
            activity = this,
            payload = foodstuff
        )
        finishAfterTransition()
    }

    companion object {
        /**
         * The analytics origin attached when starting foodstuff creation for logging.
         */
        private val ORIGIN = EventOrigin.button("Barcode connection search")

        private const val EXTRA_SELECTED_SECTION_CATEGORY = "com.oblera.ship_section_category"
        private const val EXTRA_SELECTED_DAY = "com.oblera.ship_selected_day"
        private const val EXTRA_CONNECTION_MODE = "com.oblera.ship_connection_mode"
        private const val EXTRA_GTIN_CODE = "com.oblera.ship_GTIN_CODE"
        private const val EXTRA_REDIRECT_SCREEN = "com.oblera.ship_redirect_screen"

        /**
         * The only place that fills every extra onCreate requires, so callers should launch this
         * screen through here.
         */
        fun start(
            activity: Activity,
            connectionMode: ConnectionMode,
            category: SectionCategory,
            dayDate: Date,
            gtin: String,
            onLoggedRedirectTo: Redirect
        ) {
            val intent = Intent(activity, BarcodeConnectionSearchActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, which matches the
            // getParcelableExtra read in onCreate.
            intent.putExtra(EXTRA_SELECTED_SECTION_CATEGORY, category as Parcelable)
            intent.putExtra(EXTRA_SELECTED_DAY, dayDate)
            intent.putExtra(EXTRA_GTIN_CODE, gtin)
            // Same cast as for the category, so the mode can be read back with getParcelableExtra.
            intent.putExtra(EXTRA_CONNECTION_MODE, connectionMode as Parcelable)
            intent.putExtra(EXTRA_REDIRECT_SCREEN, onLoggedRedirectTo)
            activity.startActivity(intent)
        }
    }
}
