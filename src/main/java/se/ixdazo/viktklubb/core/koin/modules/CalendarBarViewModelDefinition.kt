/*
 * Koin definition that builds the calendar bar view model from a single dependency resolved in the
 * scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.logbook.calendarbar.CalendarBarViewModel

internal object CalendarBarViewModelDefinition :
    Function2<Scope, ParametersHolder, CalendarBarViewModel> {

    /**
     * The stats argument is looked up by its declared type.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CalendarBarViewModel =
        CalendarBarViewModel(
            stats = scope.get()
        )
}
