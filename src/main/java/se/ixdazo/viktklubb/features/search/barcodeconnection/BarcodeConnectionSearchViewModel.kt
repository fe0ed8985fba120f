/*
 * Backs a screen where the user searches for a foodstuff to attach to a scanned barcode (gtin).
 * Each query is run on the IO dispatcher, and the results become result rows with dividers between
 * them, followed by a create-foodstuff button, all passed to updateItems. Clicking a result loads
 * that foodstuff, connects it to the gtin, shows a toast, then sends a logging event or an
 * ingredient event depending on connectionMode. Call setInitialData before any result is clicked;
 * until then the current time of day, today and an empty gtin are used.
 */
package se.ixdazo.viktklubb.features.search.barcodeconnection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.core.ConnectionMode
import se.ixdazo.viktklubb.core.CreateFoodstuffOnSearchResultsClicked
import se.ixdazo.viktklubb.core.CreateIngredientOnSearchResultsClicked
import se.ixdazo.viktklubb.core.IngredientRequestedWithFoodstuff
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodstuffId
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackSearchFoodstuffForBarcodeScreenView
import se.ixdazo.viktklubb.core.databinding.DividerItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.FoodSearchResultViewHolderModel
import se.ixdazo.viktklubb.core.databinding.LabeledButtonVHM
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.SearchRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.features.viewtransitions.SharedElementTransitions
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodSearchResult
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class BarcodeConnectionSearchViewModel(
    private val foodRepo: FoodRepository,
    private val searchRepo: SearchRepository,
    private val utils: UtilsRepository
) : RecyclerViewBaseViewModel() {
    var category = CategoriesLocal.withCurrentTimeOfDay()
        private set
    var dayDate = Date.now()
        private set
    /**
     * Built once from the initial category and dayDate; setInitialData replaces it separately, so
     * it does not follow later changes to those fields.
     */
    var onLoggedRedirectTo: Redirect = Redirect.MealSummary(category = category, day = dayDate)
        private set
    var connectionMode = ConnectionMode.FOODSTUFF_CONNECTION
        private set
    var gtin = ""
        private set
    /**
     * Kept so onErrorClicked can rerun the last search; null until search is first called.
     */
    private var query: String? = null
    private var searchJob: Job? = null

    fun setInitialData(
        category: SectionCategory,
        dayDate: Date,
        connectionMode: ConnectionMode,
        gtin: String,
        onLoggedRedirectTo: Redirect
    ) {
        this.category = category
        this.dayDate = dayDate
        this.connectionMode = connectionMode
        this.gtin = gtin
        this.onLoggedRedirectTo = onLoggedRedirectTo
    }

    private fun showInitialEmptyState() {
        updateItems(emptyList())
    }

    fun search(query: String) {
        this.query = query
        // Cancelling the previous job means only the newest query's results reach
        // onResultsUpdated. Without it, a slow earlier request could overwrite newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            val res = withContext(Dispatchers.IO) {
                searchRepo.searchForFoodstuff(query)
            }
            onResultsUpdated(res)
        }
    }

    /**
     * The shared-element transition argument is ignored; only the raw search result is used.
     */
    private val onResultClicked =
        { foodSearchResult: FoodSearchResultViewHolderModel, _: SharedElementTransitions ->
            connectFoodstuffToBarcode(foodSearchResult.searchResult)
        }

    private fun connectFoodstuffToBarcode(foodSearchResult: FoodSearchResult) {
        viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()
            // The block's value is what connectFoodstuff returns, and that value is what the
            // ingredient event carries. If either call throws, defaultExceptionHandler receives
            // the error, so neither the toast nor an event follows.
            val foodstuff = withContext(Dispatchers.IO) {
                val foodstuff = foodRepo.getFoodstuff(foodSearchResult.id)
                foodRepo.connectFoodstuff(foodstuff, gtin)
            }
            res.showInfoToast(
                R.drawable.ic_check_white_24dp,
                R.string.label_barcode_connected,
                false
            )
            // The logging event carries the search result's id rather than the returned foodstuff.
            // Any mode other than these two sends no event after connecting.
            if (connectionMode == ConnectionMode.FOODSTUFF_CONNECTION) {
                sendEvent(
                    LogFoodstuffRequestedWithFoodstuffId(
                        foodSearchResult.id,
                        category,
                        CrudAction.INSERT,
                        dayDate,
                        onLoggedRedirectTo,
                        gtin,
                        EventOrigin.barcode()
                    )
                )
            } else if (connectionMode == ConnectionMode.INGREDIENT_CONNECTION) {
                sendEvent(
                    IngredientRequestedWithFoodstuff(
                        foodstuff,
                        CrudAction.INSERT,
                        gtin,
                        EventOrigin.barcode()
                    )
                )
            }
        }
    }

    /**
     * Retries the last query, if there was one, and switches the view back to content.
     */
    override val onErrorClicked: () -> Unit = {
        query?.let { search(it) }
        showContent()
    }

    /**
     * Replaces the list with an empty one, so the create button disappears until the next results
     * arrive.
     */
    val clearSearchListener = {
        showInitialEmptyState()
    }

    private fun onResultsUpdated(results: List<FoodSearchResult>) {
        // Each result's index is passed in as its position in the result list.
        val items: List<FoodSearchResultViewHolderModel> = results.mapIndexed { index, it ->
            FoodSearchResultViewHolderModel(
                it,
                index,
                utils.getFoodSearchResultItemDescriptionHtml(it)
            ).apply {
                onItemClicked = onResultClicked
            }
        }

        val modelItems = mutableListOf<ViewHolderModel>()
        // With three results the list becomes result, divider, result, divider, result, button,
        // which is six items. With no results it holds only the button, so the user can always
        // create a foodstuff.
        if (items.isEmpty()) {
            modelItems.add(createFoodButtonItem)
        } else {
            items.forEachIndexed { index, item ->
                modelItems.add(item)
                if (index < items.size - 1) {
                    modelItems.add(getSearchResultItemDivider(index))
                }
            }
            modelItems.add(createFoodButtonItem)
        }

        updateItems(modelItems)
    }

    /**
     * The divider's id is the index of the result above it, so the ids stay distinct within one
     * list.
     */
    private fun getSearchResultItemDivider(index: Int): DividerItemViewHolderModel {
        return DividerItemViewHolderModel(
            index.toString(),
            margins = Margins(
                res.getDimension(R.dimen.margin_large),
                res.getDimension(R.dimen.margin_large)
            )
        )
    }

    /**
     * Built once when the view model is created, and the same instance is reused in every list.
     * The click handler reads connectionMode when it is clicked, so it follows the value from
     * setInitialData.
     */
    private val createFoodButtonItem =
        LabeledButtonVHM(
            labelText = res.getString(R.string.label_create_foodstuff_for_barcode_header),
            buttonTitle = res.getString(R.string.action_create_foodstuff),
            icon = res.getDrawable(R.drawable.ic_create_black_14dp)
        ).apply {
            onButtonClicked = {
                if (connectionMode == ConnectionMode.FOODSTUFF_CONNECTION) {
                    sendEvent(CreateFoodstuffOnSearchResultsClicked)
                } else if (connectionMode == ConnectionMode.INGREDIENT_CONNECTION) {
                    sendEvent(CreateIngredientOnSearchResultsClicked)
                }
            }
        }

    /**
     * Records a screen view for the barcode foodstuff search screen.
     */
    fun trackScreen() {
        tracking.trackSearchFoodstuffForBarcodeScreenView()
    }
}
