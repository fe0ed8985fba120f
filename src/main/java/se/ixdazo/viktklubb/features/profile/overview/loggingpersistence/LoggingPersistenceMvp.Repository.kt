package se.ixdazo.viktklubb.features.profile.overview.loggingpersistence

import io.reactivex.Single
import se.ixdazo.viktklubb.features.profile.overview.DataType
import se.ixdazo.viktklubb.model.CalorieTrends

interface LoggingPersistenceMvp {

    interface Repository {

        /**
         * The presenter takes the first item's day as the start of the four-week bar, so the list
         * is expected to be non-empty.
         */
        fun loadCalendar(
            calorieTrends: CalorieTrends,
            dataType: DataType
        ): Single<List<LoggingPersistenceDayViewHolderModel>>
    }
}
