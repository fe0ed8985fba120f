/*
 * Assembles a LogbookViewModel for Koin from four scope lookups: LogbookRepository,
 * DiaryRepository, GoogleFitRepository and UnitsProvider.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UnitsProvider
import se.ixdazo.viktklubb.features.googlefit.GoogleFitRepository
import se.ixdazo.viktklubb.features.logbook.LogbookRepository
import se.ixdazo.viktklubb.features.logbook.LogbookViewModel

internal object LogbookViewModelDefinition : Function2<Scope, ParametersHolder, LogbookViewModel> {
    /**
     * Dependencies resolve in the listed order and bind to constructor parameters by position; any
     * type Koin cannot resolve makes scope.get throw and no view model is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogbookViewModel =
            LogbookViewModel(
                    scope.get<LogbookRepository>(),
                    scope.get<DiaryRepository>(),
                    scope.get<GoogleFitRepository>(),
                    scope.get<UnitsProvider>()
            )
}
