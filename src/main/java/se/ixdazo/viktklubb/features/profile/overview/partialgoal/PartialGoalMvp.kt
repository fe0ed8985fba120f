package se.ixdazo.viktklubb.features.profile.overview.partialgoal

import io.reactivex.Single

import se.ixdazo.viktklubb.model.PartialGoalChartData
import se.ixdazo.viktklubb.model.PartialGoals
import se.ixdazo.viktklubb.model.Weight

interface PartialGoalMvp {

    interface Repository {

        /**
         * Emits the chart data for the given weight and goals; failures arrive as the Single's
         * error.
         */
        fun loadData(
            latestWeight: Weight,
            partialGoals: PartialGoals,
            chartData: PartialGoalChartData
        ): Single<PartialGoalData>

    }

}
