/*
 * Builds a LogQuickKcalViewModel for Koin from a unit formatter plus the diary and utils
 * repositories.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.DiaryRepository
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.logging.quickkcal.LogQuickKcalViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

internal object LogQuickKcalViewModelDefinition : (Scope, ParametersHolder) -> LogQuickKcalViewModel {

    /**
     * Dependencies are resolved by type and passed positionally in constructor order: formatter,
     * diary, utils.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = LogQuickKcalViewModel(
        scope.get<UnitFormatter>(),
        scope.get<DiaryRepository>(),
        scope.get<UtilsRepository>()
    )

}
