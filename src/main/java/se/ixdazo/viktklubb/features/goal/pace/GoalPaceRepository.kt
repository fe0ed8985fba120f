/*
 * Adapts screen-level pace requests to UserRepository calls. Gender becomes a male boolean, the
 * birthday DateTime becomes a parcelable Date and the desired weight is rounded to whole
 * kilograms. Each call also stamps today's date. Every returned Single does its work on the IO
 * scheduler and emits on the Android main thread, so subscribers can set LiveData directly.
 */
package se.ixdazo.viktklubb.features.goal.pace

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.math.roundToInt

import org.joda.time.DateTime

import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PaceLevels
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.WeightPlanType

class GoalPaceRepository(private val userData: UserRepository) {

    fun getPaceLevels(
        startWeightKg: Float,
        desiredWeightKg: Float,
        heightCm: Int,
        gender: Gender,
        birthday: DateTime,
        numberOfKCalRestrictedDays: Int,
        weightPlanType: WeightPlanType
    ): Single<PaceLevels> {
        // roundToInt rounds a tie upward, so a desired 72.5 kg is sent as 73. The keep-weight flag
        // is true only for KEEP_WEIGHT plans.
        return userData.getPaceLevelsSingle(
            gender == Gender.MALE,
            birthday.toParcelableDate(),
            heightCm,
            startWeightKg,
            desiredWeightKg.roundToInt(),
            Date.now(),
            numberOfKCalRestrictedDays,
            weightPlanType == WeightPlanType.KEEP_WEIGHT
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Always asks for keep-weight levels and emits only the first level. If the list is empty,
     * firstOrError makes the Single fail with NoSuchElementException.
     */
    fun getKeepWeightPace(
        startWeightKg: Float,
        desiredWeightKg: Float,
        heightCm: Int,
        gender: Gender,
        birthday: DateTime,
        numberOfKCalRestrictedDays: Int
    ): Single<PaceLevel> {
        return userData.getPaceLevelsSingle(
            gender == Gender.MALE,
            birthday.toParcelableDate(),
            heightCm,
            startWeightKg,
            desiredWeightKg.roundToInt(),
            Date.now(),
            numberOfKCalRestrictedDays,
            true
        )
            .flatMapObservable { Observable.fromIterable(it.levels) }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Passes the chosen level to setGoalPaceSingle and emits whatever level that call returns.
     */
    fun changePace(paceLevel: PaceLevel): Single<PaceLevel> = userData.setGoalPaceSingle(paceLevel)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getUserProfile(): Single<UserProfile> {
        return userData.getUserProfileSingle()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
