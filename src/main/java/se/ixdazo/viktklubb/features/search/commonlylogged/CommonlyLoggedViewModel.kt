/*
 * Keeps the food category chosen on the commonly logged screen. Each new selection records a
 * screen view and sends a category-selected event that carries the selected day. The category list
 * is built once, from all local categories, when the view model is created. The observer is
 * attached for good in init and only removed in onCleared. pageViewOrigin and selectedDay must be
 * assigned before setCategory is first called, because the observer reads both lateinit properties
 * and would throw if either is unset.
 */
package se.ixdazo.viktklubb.features.search.commonlylogged

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.disposables.Disposable

import se.ixdazo.viktklubb.core.CommonlyLoggedCategorySelected
import se.ixdazo.viktklubb.core.analytics.EventOrigin
import se.ixdazo.viktklubb.core.analytics.events.trackCommonlyLoggedScreenView
import se.ixdazo.viktklubb.core.databinding.CategorySpinnerItemModel
import se.ixdazo.viktklubb.core.viewmodel.DataBindingViewModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory
import se.ixdazo.viktklubb.utils.CategoriesLocal

class CommonlyLoggedViewModel : DataBindingViewModel() {

    private var disposable: Disposable? = null
    lateinit var pageViewOrigin: EventOrigin

    lateinit var selectedDay: Date

    val selectedCategoryData = MutableLiveData<CategorySpinnerItemModel>()

    val categories: MutableLiveData<List<CategorySpinnerItemModel>> =
        MutableLiveData(
            CategoriesLocal.allCategories()
                .map { getCategorySpinnerItem(it) }
        )

    /**
     * LiveData calls this observer right away when setCategory assigns a value on the main thread,
     * so the tracking and the event happen inside that call.
     */
    private val categoryObserver = Observer<CategorySpinnerItemModel> { model ->
        trackScreen(model.category)
        sendEvent(CommonlyLoggedCategorySelected(model.category, selectedDay))
    }

    init {
        // The view model has no lifecycle owner, so it must use observeForever. That is why
        // onCleared has to remove the observer.
        selectedCategoryData.observeForever(categoryObserver)
    }

    override fun onCleared() {
        super.onCleared()

        disposable?.dispose()
        selectedCategoryData.removeObserver(categoryObserver)
    }

    private fun trackScreen(category: SectionCategory) {
        tracking.trackCommonlyLoggedScreenView(category, pageViewOrigin)
    }

    fun setCategory(category: SectionCategory) {
        selectedCategoryData.value = getCategorySpinnerItem(category)
    }

    private fun getCategorySpinnerItem(category: SectionCategory): CategorySpinnerItemModel {
        val name = res.getCategoryLocalizedName(category)
        return CategorySpinnerItemModel(category, name, name)
    }
}
