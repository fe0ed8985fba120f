/*
 * Saves the user's fast days and reports them back as an Rx Single. setFastDays is called with
 * Date.now() inside rxCompletable and runs on the IO scheduler. On completion the Single emits the
 * same list it was given, delivered on the main thread for the view model.
 */
package se.ixdazo.viktklubb.features.kcalrestricted

import android.annotation.SuppressLint

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.rx2.rxCompletable

import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Weekday

class KcalRestrictedDaysRepository(private val userData: UserRepository) {

    @SuppressLint("DefaultLocale")
    fun changeFastDays(weekdays: List<Weekday>): Single<List<Weekday>> {
        // The block runs only on subscription. A failure in setFastDays reaches the subscriber as
        // an error instead of the list.
        return rxCompletable {
            userData.setFastDays(Date.now(), weekdays)
        }.toSingle { weekdays }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
