/*
 * Holds the presenter's state: the chosen data type and the last loaded comparison, both lateinit.
 */
package se.ixdazo.viktklubb.features.profile.overview.weekvsmonth

import se.ixdazo.viktklubb.features.profile.overview.DataType

internal class WeekVsMonthLoggingPresentationModel {
        lateinit var comparison: WeekVsMonthLoggingMvp.Comparison
        lateinit var dataType: DataType
    }
