/*
 * Wraps an ApiService so that each remote call on the user's profile, weight goals and plans is
 * available as a suspend function, an RxJava Single or Completable, or both. Every method hands
 * its arguments to the matching api call, and setFastDays is the only one that reshapes its input.
 * The Rx variants are built with rxSingle and rxCompletable, so the call runs only on subscription
 * and a thrown exception arrives as onError. The class keeps no state beyond the api reference.
 */
package se.ixdazo.viktklubb.core.repository

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import se.ixdazo.viktklubb.core.network.model.post.ChangeStartParametersApiPostModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels
import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weekday
import se.ixdazo.viktklubb.model.WeightPlanChartData

class UserRepository(private val api: ApiService) {

    suspend fun getUserProfile(): UserProfile = api.getUserProfile()
    /**
     * Each subscription runs the request again, because nothing is cached.
     */
    fun getUserProfileSingle(): Single<UserProfile> = rxSingle { api.getUserProfile() }

    suspend fun getPartialGoals(): PartialGoals = api.getPartialGoals()
    fun getPartialGoalsSingle(): Single<PartialGoals> = rxSingle { api.getPartialGoals() }

    suspend fun getPartialGoals(startWeight: Float, desiredWeight: Float, height: Int): PartialGoals =
        api.getPartialGoals(startWeight, desiredWeight, height)

    /**
     * Delegates to the suspend overload above rather than to the api, so both routes share one
     * path.
     */
    fun getPartialGoalsSingle(startWeight: Float, desiredWeight: Float, height: Int): Single<PartialGoals> =
        rxSingle { getPartialGoals(startWeight, desiredWeight, height) }

    /**
     * Whatever the api call returns is dropped, so callers only see success or an exception.
     */
    suspend fun changeStartParameters(model: ChangeStartParametersApiPostModel) {
        api.changeStartParameters(model)
    }

    suspend fun setFastDays(date: Date, weekdays: List<Weekday>) {
        // Each Weekday's toString is upper-cased with the device's current locale before sending,
        // so a value printing as "Monday" goes out as "MONDAY".
        api.setFastDays(date, weekdays.map { it.toString().toUpperCase(Locale.current) })
    }

    /**
     * desiredWeight is an Int here while startWeight stays a Float, matching the api signature.
     */
    suspend fun getPaceLevels(male: Boolean, birthday: Date, height: Int, startWeight: Float, desiredWeight: Int, startDate: Date, numberOfCalorieRestrictedDays: Int, keepWeight: Boolean): PaceLevels =
        api.getPaceLevels(male, birthday, height, startWeight, desiredWeight, startDate, numberOfCalorieRestrictedDays, keepWeight)
    fun getPaceLevelsSingle(male: Boolean, birthday: Date, height: Int, startWeight: Float, desiredWeight: Int, startDate: Date, numberOfCalorieRestrictedDays: Int, keepWeight: Boolean): Single<PaceLevels> =
        rxSingle { getPaceLevels(male, birthday, height, startWeight, desiredWeight, startDate, numberOfCalorieRestrictedDays, keepWeight) }

    /**
     * Completes with no value on success, and unlike the keep-weight plan it carries a weekly pace
     * and a target weight.
     */
    fun startLoseWeightPlanCompletable(height: Int, startWeightKg: Float, startWaistCm: Int, birthday: Date, gender: Gender, kcalRestrictedDays: List<Weekday>, pacePerWeek: Float, desiredWeight: Float): Completable =
        rxCompletable { api.startLoseWeightPlan(height, startWeightKg, startWaistCm, birthday, gender, kcalRestrictedDays, pacePerWeek, desiredWeight) }

    /**
     * Takes weightDeltaWarning in place of a pace and a desired weight.
     */
    fun startKeepWeightPlanCompletable(height: Int, startWeightKg: Float, startWaistCm: Int, birthday: Date, gender: Gender, kcalRestrictedDays: List<Weekday>, weightDeltaWarning: Int): Completable =
        rxCompletable { api.startKeepWeightPlan(height, startWeightKg, startWaistCm, birthday, gender, kcalRestrictedDays, weightDeltaWarning) }

    /**
     * Emits the PaceLevel the api returns rather than echoing the argument.
     */
    fun setGoalPaceSingle(paceLevel: PaceLevel): Single<PaceLevel> = rxSingle { api.setGoalPace(paceLevel) }
    fun getWeightPlanChartDataSingle(): Single<WeightPlanChartData> = rxSingle { api.getWeightPlanChartData() }
    fun getPartialGoalsChartDataSingle(): Single<PartialGoalChartData> = rxSingle { api.getPartialGoalsChartData() }
}
