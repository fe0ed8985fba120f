/*
 * Drives the logging hub screen for one diary day: the user picks a section category, and the
 * screen shows a button bar, a toolbar menu and a list of frequently logged items plus, for food,
 * the day's menu. Setting selectedCategoryData (first through setInitialData) fires an observer
 * that swaps the toolbar menu and search hint, rebuilds the button bar, tracks the screen view and
 * starts loadData. loadData fetches on the IO dispatcher and publishes one list through
 * updateItems. Clicks on rows, buttons and menu actions become navigation events via sendEvent,
 * many of them tagged with an event origin from the companion object. Fast-log toggles run as
 * coroutines that restore the row's flag on failure, and the forever-observer added at
 * construction is removed in onCleared.
 */
package se.ixdazo.viktklubb.features.logging.hq

import android.Manifest
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.ixdazo.viktklubb.loggbok.R
import se.ixdazo.viktklubb.core.ActivitySearchClicked
import se.ixdazo.viktklubb.core.CreateFoodstuffClicked
import se.ixdazo.viktklubb.core.CreateRecipeClicked
import se.ixdazo.viktklubb.core.FoodSearchClicked
import se.ixdazo.viktklubb.core.LogFoodstuffRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogQuickKcalRequested
import se.ixdazo.viktklubb.core.LogRecipeRequestedWithFoodItem
import se.ixdazo.viktklubb.core.LogTrainingRequestedWithTrainingSession
import se.ixdazo.viktklubb.core.OpenFavouriteFood
import se.ixdazo.viktklubb.core.OpenFrequentlyLogged
import se.ixdazo.viktklubb.core.OpenMenu
import se.ixdazo.viktklubb.core.OpenUserFood
import se.ixdazo.viktklubb.core.RequestPermissions
import se.ixdazo.viktklubb.core.StartScanner
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackLoggingHQScreenView
import se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel
import se.ixdazo.viktklubb.core.databinding.CompactActivityItemVHM
import se.ixdazo.viktklubb.core.databinding.CompactFoodItemVHM
import se.ixdazo.viktklubb.core.databinding.EmptySpaceItemViewHolderModel
import se.ixdazo.viktklubb.core.databinding.Margins
import se.ixdazo.viktklubb.core.databinding.NavigationButtonVHM
import se.ixdazo.viktklubb.core.databinding.Padding
import se.ixdazo.viktklubb.core.databinding.UnderlinedSectionVHM
import se.ixdazo.viktklubb.core.databinding.ViewHolderModel
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.core.variants.BuildVariants
import se.ixdazo.viktklubb.core.viewmodel.RecyclerViewBaseViewModel
import se.ixdazo.viktklubb.features.fasting.FastingDayMenuSuggestionsViewHolderModel
import se.ixdazo.viktklubb.features.redirects.Redirect
import se.ixdazo.viktklubb.model.CrudAction
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.ManualTrainingSession
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

/**
 * dayDate is read at click time by every handler. Most handlers also read the category at click
 * time, but food-row item clicks keep the category that was current when the row was built.
 */
class LoggingHqViewModel(internal val diary: DiaryRepository, private val utils: UtilsRepository) :
    RecyclerViewBaseViewModel() {

    /**
     * Single source of truth for the current category: every value set here, even a repeated one,
     * reloads the whole screen through selectedCategoryObserver.
     */
    val selectedCategoryData = MutableLiveData<CategorySpinnerItemModel>()
    /**
     * Spinner entries for every category from CategoriesLocal.allCategories, rebuilt on each
     * setInitialData call.
     */
    val categoriesData = MutableLiveData<List<CategorySpinnerItemModel>>()

    /**
     * Hint for the search field: the food-search text for food categories, the activity-search
     * title for MOTION.
     */
    val searchViewHintData = MutableLiveData<String>()
    /**
     * Registered with observeForever in its own initializer, before later properties such as
     * toolbarMenuData and buttonBarItems exist. This works because a fresh MutableLiveData holds
     * no value, so LiveData does not call the observer at registration. The first call comes from
     * setInitialData, after the object is fully built.
     */
    private val selectedCategoryObserver = Observer<CategorySpinnerItemModel> { categorySpinnerItemModel ->
        val category = categorySpinnerItemModel.category
        // MOTION gets the activity menu and every other category gets the food menu;
        // menuActionListener handles the item ids.
        toolbarMenuData.value = if (category == SectionCategory.MOTION) R.menu.menu_hq_activity else R.menu.menu_hq_food
        searchViewHintData.value = if (category != SectionCategory.MOTION) {
            res.getString(R.string.hint_food_search)
        } else {
            res.getString(R.string.button_title_search_activity)
        }

        refreshScannerAvailability()
        tracking.trackLoggingHQScreenView(category)

        // Shows progress before the load starts, so the old category's list is not shown while the
        // new one loads.
        showProgress()
        updateButtonBar(category)
        loadData()
    }.also { selectedCategoryData.observeForever(it) }

    /**
     * Retrying from the error state reloads with whatever category is current then.
     */
    override val onErrorClicked: () -> Unit = { loadData() }

    /**
     * observeForever is not tied to any lifecycle. Without the removal below, the LiveData would
     * keep calling into this cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        selectedCategoryData.removeObserver(selectedCategoryObserver)
    }

    /**
     * Null until setInitialData sets the first spinner item; handlers that need a category do
     * nothing while it is null.
     */
    val selectedCategory: SectionCategory?
        get() = selectedCategoryData.value?.category

    /**
     * Defaults to today until setInitialData replaces it. Events read the current value at the
     * moment they are sent.
     */
    var dayDate: Date = Date.now()
        private set

    /**
     * Button bar rows: four navigation buttons for food categories, an empty list for MOTION.
     */
    val buttonBarItems = MutableLiveData<List<ViewHolderModel>>()

    /**
     * Menu resource id for the toolbar, chosen per category by the observer.
     */
    val toolbarMenuData = MutableLiveData<Int>()

    /**
     * Opens the activity search for MOTION and the food search for everything else, including when
     * no category is set yet.
     */
    val searchClickListener: () -> Unit = {
        if (selectedCategory == SectionCategory.MOTION) {
            sendEvent(ActivitySearchClicked)
        } else {
            sendEvent(FoodSearchClicked)
        }
    }

    /**
     * Quick kcal intake for the current section; ignored while no category is selected.
     */
    private val createQuickKcalIntakeClicked: () -> Unit = {
        selectedCategory?.let {
            sendEvent(
                LogQuickKcalRequested(
                    it,
                    CrudAction.INSERT,
                    dayDate,
                    Redirect.none,
                    GeneralPageEventOrigin
                )
            )
        }
    }

    /**
     * Burned kcal are always logged under MOTION, whatever section is selected, so this handler
     * does not wait for a selected category.
     */
    private val createQuickKcalBurnedClicked: () -> Unit = {
        sendEvent(
            LogQuickKcalRequested(
                SectionCategory.MOTION,
                CrudAction.INSERT,
                dayDate,
                Redirect.none,
                GeneralPageEventOrigin
            )
        )
    }

    private val createFoodstuffClicked: () -> Unit = {
        selectedCategory?.let {
            sendEvent(CreateFoodstuffClicked(it, dayDate, GeneralPageEventOrigin))
        }
    }

    private val createRecipeClicked: () -> Unit = {
        selectedCategory?.let {
            sendEvent(CreateRecipeClicked(it, dayDate, GeneralPageEventOrigin))
        }
    }

    /**
     * Maps a toolbar menu item id to its handler. Ids that are not in the map have no handler
     * here.
     */
    val menuActionListener = mapOf<Int, () -> Unit>(
        Pair(R.id.action_create_quick_kcal_intake, createQuickKcalIntakeClicked),
        Pair(R.id.action_create_quick_kcal_burned, createQuickKcalBurnedClicked),
        Pair(R.id.action_create_foodstuff, createFoodstuffClicked),
        Pair(R.id.action_create_recipe, createRecipeClicked)
    )

    /**
     * Header for the menu-plan section. It is built on first use and then reused by every load, so
     * the same instance appears in each list that has menu rows or fasting suggestions. Its action
     * button opens the full menu for the current dayDate.
     */
    private val menuSection by lazy {
        UnderlinedSectionVHM(
            res.getString(R.string.button_title_show_menu_plan),
            id = "MENU",
            actionButtonTitle = res.getString(R.string.button_title_full_menu),
            backgroundColor = res.getColor(R.color.background_light_translucent),
            showActionButton = true,
            padding = Padding(
                paddingTop = res.getDimension(R.dimen.margin_large),
                paddingBottom = res.getDimension(R.dimen.margin_tiny),
                paddingStart = res.getDimension(R.dimen.margin_large)
            )
        ).apply {
            onActionClickListener = View.OnClickListener {
                sendEvent(OpenMenu(dayDate, SeeMoreButtonAtMenuSectionEventOrigin))
            }
        }
    }

    /**
     * Scanner button. It is created once and the same instance is reused each time the button bar
     * is rebuilt.
     */
    private val scannerButtonItem by lazy {
        NavigationButtonVHM(
            id = "BUTTON_ID_SCANNER",
            title = res.getString(R.string.action_scan_barcode),
            icon = res.getDrawable(R.drawable.ic_scan_black_18dp),
            margins = Margins(marginBottom = res.getDimension(R.dimen.margin_large))
        ).apply {
            onClickListener = View.OnClickListener {
                selectedCategory?.let {
                    // With camera permission the scanner starts at once. Without it, a permission
                    // request is sent instead, and onCameraPermissionGranted is the path that then
                    // starts the scanner.
                    if (res.isPermissionGranted(Manifest.permission.CAMERA)) {
                        sendEvent(StartScanner(it, dayDate))
                    } else {
                        sendEvent(RequestPermissions(arrayOf(Manifest.permission.CAMERA), 44))
                    }
                }
            }
        }
    }

    /**
     * Opens the menu plan. Unlike the other buttons it needs no selected category, only dayDate.
     */
    private val menuButtonItem by lazy {
        NavigationButtonVHM(
            id = "BUTTON_ID_MENU",
            title = res.getString(R.string.button_title_show_menu_plan),
            margins = Margins(marginBottom = res.getDimension(R.dimen.margin_small))
        ).apply {
            onClickListener = View.OnClickListener {
                sendEvent(OpenMenu(dayDate, MenuButtonAtButtonBarEventOrigin))
            }
        }
    }

    /**
     * Opens the user's own food for the selected section at click time.
     */
    private val userFoodButtonItem by lazy {
        NavigationButtonVHM(
            id = "BUTTON_ID_USER_FOOD",
            title = res.getString(R.string.button_title_show_user_items),
            margins = Margins(marginBottom = res.getDimension(R.dimen.margin_small))
        ).apply {
            onClickListener = View.OnClickListener {
                selectedCategory?.let {
                    sendEvent(OpenUserFood(it, dayDate, GeneralPageEventOrigin))
                }
            }
        }
    }

    /**
     * Last of the four bar buttons; it alone has an extra top margin.
     */
    private val favouriteFoodButtonItem by lazy {
        NavigationButtonVHM(
            id = "BUTTON_ID_FAVOURITE_FOOD",
            title = res.getString(R.string.button_title_show_favorites),
            margins = Margins(
                marginBottom = res.getDimension(R.dimen.margin_small),
                marginTop = res.getDimension(R.dimen.margin_large)
            )
        ).apply {
            onClickListener = View.OnClickListener {
                selectedCategory?.let {
                    sendEvent(OpenFavouriteFood(it, dayDate, GeneralPageEventOrigin))
                }
            }
        }
    }

    /**
     * Shown in place of menu rows on fasting days. Each of its three click handlers is a separate
     * object given this ViewModel.
     */
    private val fastingDaySuggestionsItem by lazy {
        FastingDayMenuSuggestionsViewHolderModel(
            backgroundColor = res.getColor(R.color.background_light_translucent)
        ).apply {
            onReadMoreAboutDietClicked = FastingDaySuggestionReadMore(this@LoggingHqViewModel)
            onBrowseHandpickedRecipesClicked = FastingDaySuggestionHandpickedClick(this@LoggingHqViewModel)
            onBrowseSnacksClicked = FastingDaySuggestionSnacksClick(this@LoggingHqViewModel)
        }
    }

    /**
     * The localized category name serves as both titles of the spinner item.
     */
    private fun makeCategorySpinnerItem(category: SectionCategory): CategorySpinnerItemModel {
        val title = res.getCategoryLocalizedName(category)
        return CategorySpinnerItemModel(category, title, title)
    }

    /**
     * Has to run before a category is needed. It always overwrites dayDate and rebuilds the
     * category list, but it sets the category only if none is chosen yet. For example, calling it
     * with BREAKFAST after the user picked LUNCH leaves LUNCH selected.
     */
    fun setInitialData(category: SectionCategory, dayDate: Date) {
        this.dayDate = dayDate

        makeCategorySpinnerItem(category).run {
            // Setting the value here fires selectedCategoryObserver and so the first load.
            if (selectedCategoryData.value == null) {
                selectedCategoryData.value = this
            }
        }

        categoriesData.value = CategoriesLocal.allCategories().map { item -> makeCategorySpinnerItem(item) }
    }

    /**
     * Built fresh on each load because showActionButton follows the load result's isMore flag. The
     * see-all button opens the frequently logged list for the category current at click time.
     */
    private fun getFrequentlyLoggedSection(addActionButton: Boolean) = UnderlinedSectionVHM(
        res.getString(R.string.button_title_show_commonly_logged),
        id = "FREQUENTLY_LOGGED",
        actionButtonTitle = res.getString(R.string.button_title_see_all_frequently_logged),
        backgroundColor = res.getColor(R.color.background_light_translucent),
        showActionButton = addActionButton,
        padding = Padding(
            paddingTop = res.getDimension(R.dimen.margin_large),
            paddingBottom = res.getDimension(R.dimen.margin_tiny),
            paddingStart = res.getDimension(R.dimen.margin_large)
        )
    ).apply {
        onActionClickListener = View.OnClickListener {
            selectedCategory?.let { category -> sendEvent(OpenFrequentlyLogged(category, dayDate, GeneralPageEventOrigin)) }
        }
    }

    /**
     * Replaces the whole bar each time. MOTION gets an empty bar; other categories get scanner,
     * user food, menu and favourites in that order, reusing the lazily built instances.
     */
    private fun updateButtonBar(category: SectionCategory) {
        buttonBarItems.value = mutableListOf<ViewHolderModel>().apply {
            if (category != SectionCategory.MOTION) {
                add(scannerButtonItem)
                add(userFoodButtonItem)
                add(menuButtonItem)
                add(favouriteFoodButtonItem)
            }
        }
    }

    /**
     * The load in flight, kept so the next loadData call can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * Builds the screen list in one pass and publishes it once with updateItems: data is fetched
     * on Dispatchers.IO, the list is built on Main, and errors go to defaultExceptionHandler.
     * Example: for LUNCH with three frequent foods, isMore true, and a non-fasting menu of two
     * items, the list is the frequently logged header with see-all, three food rows passed through
     * addSearchResultsDividers, one spacer, then the menu header and two menu rows passed through
     * addSearchResultsDividers.
     */
    private fun loadData() {
        // Cancels the previous load so a slow load for an earlier category cannot publish its list
        // after this one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.Main + defaultExceptionHandler) {
            showProgress()

            // Falls back to SNACK when no category is set, for example if the error retry runs
            // before setInitialData.
            val category = selectedCategory ?: SectionCategory.SNACK
            val mutableViewModels = mutableListOf<ViewHolderModel>()

            // MOTION shows only frequently logged activities, with no spacer and no menu section.
            if (category == SectionCategory.MOTION) {
                withContext(Dispatchers.IO) {
                    loadFrequentlyLoggedActivities()
                }.apply {
                    // With no frequent items the section is left out, header included, so a MOTION
                    // list can end up empty.
                    if (activityItems.isNotEmpty()) {
                        mutableViewModels.add(getFrequentlyLoggedSection(isMore))
                        mutableViewModels.addAll(
                            utils.addSearchResultsDividers(
                                activityItems.map {
                                    createActivityItemVHM(
                                        it,
                                        CommonlyLoggedItemViewLogEventOrigin,
                                        CommonlyLoggedFastLogEventOrigin
                                    )
                                },
                                backgroundColor = res.getColor(R.color.background_light_translucent)
                            )
                        )
                    }
                }
            } else {
                withContext(Dispatchers.IO) {
                    loadFrequentlyLoggedFood(category)
                }.apply {
                    if (foodItems.isNotEmpty()) {
                        mutableViewModels.add(getFrequentlyLoggedSection(isMore))
                        mutableViewModels.addAll(
                            utils.addSearchResultsDividers(
                                foodItems.map {
                                    createFoodItemVHM(
                                        it,
                                        CommonlyLoggedItemViewLogEventOrigin,
                                        CommonlyLoggedFastLogEventOrigin
                                    )
                                },
                                backgroundColor = res.getColor(R.color.background_light_translucent)
                            )
                        )
                    }

                    // The spacer is added whether or not any frequent food was found, so every
                    // food list holds at least this row.
                    mutableViewModels.add(
                        EmptySpaceItemViewHolderModel(
                            heightPx = res.getDimension(
                                R.dimen.margin_large
                            )
                        )
                    )
                }

                // Menu food is fetched only after the frequently logged food, one request after
                // the other.
                withContext(Dispatchers.IO) {
                    loadMenuFood(category)
                }.let { menuItems ->
                    if (BuildVariants.isSweden && category != SectionCategory.MOTION && menuItems.fastingDay) {
                        mutableViewModels.add(menuSection)
                        mutableViewModels.add(fastingDaySuggestionsItem)
                    } else if (menuItems.isNotEmpty) {
                        mutableViewModels.add(menuSection)
                        mutableViewModels.addAll(
                            utils.addSearchResultsDividers(
                                menuItems.items.map {
                                    createFoodItemVHM(
                                        it,
                                        MenuItemViewLogEventOrigin,
                                        MenuFastLogEventOrigin
                                    )
                                },
                                backgroundColor = res.getColor(R.color.background_light_translucent)
                            )
                        )
                    }
                }
            }

            updateItems(mutableViewModels)
        }
    }

    /**
     * Fast logging from a row. On failure, the row's isFastLogged flag is set back to false before
     * the usual error handling, undoing the selected state.
     */
    private fun fastLogFood(
        itemVHM: CompactFoodItemVHM,
        date: Date,
        category: SectionCategory,
        eventOrigin: EventOrigin
    ) {
        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { context, throwable ->
                    itemVHM.isFastLogged = false
                    defaultExceptionHandler.handleException(context, throwable)
                }
        ) {
            fastLogFoodItem(itemVHM, date, category, eventOrigin)
        }
    }

    /**
     * Mirror of fastLogFood for removal: a failed delete puts isFastLogged back to true.
     */
    private fun fastDeleteFood(
        itemVHM: CompactFoodItemVHM,
        date: Date,
        category: SectionCategory
    ) {
        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { context, throwable ->
                    itemVHM.isFastLogged = true
                    defaultExceptionHandler.handleException(context, throwable)
                }
        ) {
            fastDeleteFoodItem(itemVHM, date, category)
        }
    }

    /**
     * Activity version of fastLogFood; it takes no category, and a failure resets isFastLogged to
     * false.
     */
    private fun fastLogActivity(
        itemVHM: CompactActivityItemVHM,
        date: Date,
        eventOrigin: EventOrigin
    ) {
        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { context, throwable ->
                    itemVHM.isFastLogged = false
                    defaultExceptionHandler.handleException(context, throwable)
                }
        ) {
            fastLogActivityItem(itemVHM, date, eventOrigin)
        }
    }

    /**
     * A failed activity delete restores isFastLogged to true.
     */
    private fun fastDeleteActivity(
        itemVHM: CompactActivityItemVHM,
        date: Date
    ) {
        viewModelScope.launch(
            Dispatchers.Main +
                CoroutineExceptionHandler { context, throwable ->
                    itemVHM.isFastLogged = true
                    defaultExceptionHandler.handleException(context, throwable)
                }
        ) {
            fastDeleteActivityItem(itemVHM, date)
        }
    }

    /**
     * Wires a food row to this ViewModel and returns the same row. If no category is selected yet,
     * no listener is set and the row stays inert. The item-click handler keeps the category from
     * attach time, while the fast-log handlers read selectedCategory again when tapped.
     */
    internal fun attachListeners(vhm: CompactFoodItemVHM) = vhm.apply {
        selectedCategory?.let { category ->
            onItemClicked = { item, sharedElements ->
                val event = if (item.isRecipe) {
                    LogRecipeRequestedWithFoodItem(
                        item.foodItem,
                        category,
                        dayDate,
                        CrudAction.INSERT,
                        sharedElements,
                        eventOrigin = vhm.logEventOrigin
                    )
                } else if (!item.foodItem.quickLogItem) {
                    LogFoodstuffRequestedWithFoodItem(
                        item.foodItem,
                        category,
                        CrudAction.INSERT,
                        dayDate,
                        Redirect.None(),
                        vhm.logEventOrigin
                    )
                } else {
                    null
                }
                event?.let {
                    sendEvent(it)
                }
            }

            // fastLogEventOrigin is read with !!; rows made by createFoodItemVHM always set it.
            onFastLogSelected = {
                selectedCategory?.let { category ->
                    fastLogFood(it, dayDate, category, it.fastLogEventOrigin!!)
                }
            }

            onFastLogDeselected = {
                selectedCategory?.let { category ->
                    fastDeleteFood(it, dayDate, category)
                }
            }
        }
    }

    /**
     * Activity rows are wired whatever the selected category is. Both origins are read with !!,
     * and createActivityItemVHM always sets them.
     */
    internal fun attachListeners(vhm: CompactActivityItemVHM) = vhm.apply {
        onItemClicked = {
            sendEvent(
                LogTrainingRequestedWithTrainingSession(
                    vhm.activityItem,
                    CrudAction.INSERT,
                    dayDate, Redirect.none,
                    it.logEventOrigin!!
                )
            )
        }

        onFastLogSelected = {
            fastLogActivity(it, dayDate, it.fastLogEventOrigin!!)
        }

        onFastLogDeselected = {
            fastDeleteActivity(it, dayDate)
        }
    }

    /**
     * Every food row gets a fast-log button, the shared translucent background and both origins,
     * then its listeners through attachListeners.
     */
    private fun createFoodItemVHM(
        foodItem: FoodItem,
        logEventOrigin: EventOrigin,
        fastLogEventOrigin: EventOrigin
    ) = CompactFoodItemVHM(
        foodItem,
        utils.getFoodItemDescriptionHtml(foodItem),
        showFastLogButton = true,
        backgroundColor = res.getColor(R.color.background_light_translucent),
        logEventOrigin = logEventOrigin,
        fastLogEventOrigin = fastLogEventOrigin
    ).run(::attachListeners)

    /**
     * createEventOrigin becomes the row's logEventOrigin, which the item-click handler sends with
     * the training log event.
     */
    private fun createActivityItemVHM(
        trainingSession: ManualTrainingSession,
        createEventOrigin: EventOrigin,
        fastLogEventOrigin: EventOrigin
    ) = CompactActivityItemVHM(
        activityItem = trainingSession,
        showFastLogButton = true,
        backgroundColor = res.getColor(R.color.background_light_translucent),
        description = utils.getActivityItemDescriptionHtml(trainingSession),
        logEventOrigin = createEventOrigin,
        fastLogEventOrigin = fastLogEventOrigin
    ).run(::attachListeners)

    /**
     * Rebuilds the button bar for the current category; does nothing until a category is set.
     */
    fun refreshScannerAvailability() {
        selectedCategory?.let { category -> updateButtonBar(category) }
    }

    /**
     * Starts the scanner for the current section and day once the permission asked for by the
     * scanner button is granted; nothing happens without a category.
     */
    fun onCameraPermissionGranted() {
        selectedCategory?.let { category ->
            sendEvent(StartScanner(category, dayDate))
        }
    }

    /**
     * Analytics origins attached to events. Separate labels tell opening a row apart from fast
     * logging it, and commonly logged rows apart from menu rows.
     */
    companion object {
        val GeneralPageEventOrigin = EventOrigin.button("Logging HQ")
        val CommonlyLoggedItemViewLogEventOrigin = EventOrigin.button("Logging HQ commonly logged item view")
        val CommonlyLoggedFastLogEventOrigin = EventOrigin.button("Logging HQ commonly logged fast log")
        val MenuItemViewLogEventOrigin = EventOrigin.button("Logging HQ menu item view")
        val MenuFastLogEventOrigin = EventOrigin.button("Logging HQ menu fast log")
        val SeeMoreButtonAtMenuSectionEventOrigin = EventOrigin.button("Logging HQ menu section")
        val MenuButtonAtButtonBarEventOrigin = EventOrigin.button("Logging HQ button bar")
    }
}
