/*
 * Wraps DiaryRepository's suspending day-menu lookup as an RxJava Single and builds view-holder
 * models for food items. getDayMenu runs the lookup on the IO scheduler and delivers the result on
 * the Android main thread, so subscribers can update views directly.
 */
package se.ixdazo.viktklubb.features.search.plannedfood

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import se.ixdazo.viktklubb.core.databinding.FoodItemViewHolderModel
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Day
import se.ixdazo.viktklubb.model.FoodItem
import se.ixdazo.viktklubb.model.SectionCategory

class PlannedFoodRepository(
    private val diaryRepository: DiaryRepository,
    private val utils: UtilsRepository
) {
    fun getDayMenu(date: Date): Single<Day> {
        // rxSingle bridges the suspend call and is cold: nothing runs until the Single is
        // subscribed.
        return rxSingle { diaryRepository.getDayMenu(date.dateTime) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun transformFoodItem(
        foodItem: FoodItem,
        category: SectionCategory,
        day: Date
    ): FoodItemViewHolderModel {
        // Every model built here has the fast-log button shown, whatever the item or category.
        return FoodItemViewHolderModel(
            foodItem = foodItem,
            description = utils.getFoodItemDescriptionHtml(foodItem),
            category = category,
            dayDate = day,
            showFastLogButton = true
        )
    }
}
