package se.ixdazo.viktklubb.features.profile.overview.weekvsmonth

import io.reactivex.Single
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.model.CalorieTrends

interface `WeekVsMonthLoggingMvp$Repository` {
        /**
         * Emits one comparison of recent logging against earlier weeks for the given data type.
         */
        fun loadComparison(data: CalorieTrends, dataType: DataType): Single<`WeekVsMonthLoggingMvp$Comparison`>
    }
