/*
 * Exposes the user repository calls that the start-weight-plan flow needs as RxJava sources that
 * run on the io scheduler and deliver on the Android main thread. getFirstGoalData chains two
 * lookups. It takes the first partial goal for the given body data, asks for pace levels aimed at
 * that goal's target weight, picks the level that matches the current plan pace, and zips the goal
 * and level into one FirstGoalData. The two start-plan methods forward their arguments unchanged
 * and only set threading. Apart from the injected repository, no state is kept between calls.
 */
package se.ixdazo.viktklubb.features.startweightplan

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.extensions.toParcelableDate
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.startweightplan.firstgoal.FirstGoalData
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.Gender
import se.ixdazo.viktklubb.model.PaceLevel
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.UserProfile
import se.ixdazo.viktklubb.model.Weekday
import kotlin.math.roundToInt

class StartWeightPlanRepository(private val userData: UserRepository) {

    fun getUserProfile(): Single<UserProfile> {
        // rxSingle runs the suspending call inside a coroutine and emits its result as a Single;
        // errors thrown there reach the subscriber as onError.
        return rxSingle { userData.getUserProfile() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getFirstGoalData(
        weight: Float,
        height: Float,
        age: Int,
        currentPlanPace: Float,
        gender: Gender,
        birthday: DateTime,
        activityLevel: Int
    ): Single<FirstGoalData> {
        return userData
            .getPartialGoalsSingle(weight, height, age)
            .map { it.goals.first() }
            .flatMap {
                val firstGoalObservable = Single.just(it)
                // The pace query targets the goal's weight rounded to a whole number, so 72.6
                // becomes 73. The boolean is true only for Gender.MALE.
                val paceObservable = userData.getPaceLevelsSingle(
                    gender == Gender.MALE, birthday.toParcelableDate(), age, weight,
                    it.targetUserWeight.roundToInt(),
                    Date.now(),
                    activityLevel, false
                ).map { it.getByPacePerWeek(currentPlanPace) }
                // zip emits once both sources succeed. Because the goal side is already a just,
                // any error or delay comes only from the pace lookup.
                Single.zip(
                    firstGoalObservable,
                    paceObservable,
                    BiFunction { fg: PartialGoals.Goal, pl: PaceLevel ->
                        FirstGoalData(
                            fg,
                            pl
                        )
                    }
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startLoseWeightPlan(
        height: Int,
        weight: Float,
        waist: Int,
        birthday: Date,
        gender: Gender,
        restrictedDays: List<Weekday>,
        pacePerWeek: Float,
        desiredWeight: Float
    ): Completable {
        // The caller gets completion or error on the main thread, so it can update views directly.
        return userData.startLoseWeightPlanCompletable(
            height,
            weight,
            waist,
            birthday,
            gender,
            restrictedDays,
            pacePerWeek,
            desiredWeight
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun startKeepWeightPlan(
        height: Int,
        weight: Float,
        waist: Int,
        birthday: Date,
        gender: Gender,
        restrictedDays: List<Weekday>,
        acceptableWeightDelta: Int
    ): Completable {
        return userData.startKeepWeightPlanCompletable(
            height,
            weight,
            waist,
            birthday,
            gender,
            restrictedDays,
            acceptableWeightDelta
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
