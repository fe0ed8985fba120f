/*
 * Builds a ProfileModel by reading the user profile first and then choosing a branch by the plan
 * type. A lose-weight plan combines the profile, latest weight, partial goals and their chart
 * data. Any other plan combines the profile, latest weight and weight-plan chart data. The work is
 * subscribed on the IO scheduler and results arrive on the Android main thread.
 */
package se.ixdazo.viktklubb.features.profile

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.repository.UserRepository

class ProfileRepository(
    private val bodyMeasurementRepository: BodyMeasurementRepository,
    private val userData: UserRepository
) {
    fun getData(): Single<ProfileModel> {
        // rxSingle runs the suspend call only when subscribed, so DateTime.now() is taken at
        // subscription time, and only the branch that is chosen triggers it.
        val latestWeightObservable = rxSingle { bodyMeasurementRepository.getLatestWeight(DateTime.now()) }
        return userData.getUserProfileSingle()
            .flatMap { userProfile ->
                val profile = Single.just(userProfile)
                // The plan type decides both the data fetched and the ProfileModel subtype that
                // the fragment switches on.
                if (userProfile.weightPlan.isLoseWeight) {
                    // zip fails as a whole if any source fails, so one missing piece means no
                    // model is emitted.
                    Single.zip(
                        profile,
                        latestWeightObservable,
                        userData.getPartialGoalsSingle(),
                        userData.getPartialGoalsChartDataSingle(),
                        { weightPlan, latestWeight, partialGoals, chartData ->
                            ProfileModel.LoseWeightProfileMode(weightPlan, latestWeight, chartData, partialGoals)
                        }
                    )
                } else {
                    Single.zip(
                        profile,
                        latestWeightObservable,
                        userData.getWeightPlanChartDataSingle(),
                        { weightPlan, latestWeight, chartData ->
                            ProfileModel.KeepWeightProfileMode(weightPlan, latestWeight, chartData)
                        }
                    )
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
