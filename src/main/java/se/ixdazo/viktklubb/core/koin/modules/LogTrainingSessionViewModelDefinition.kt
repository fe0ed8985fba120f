/*
 * Builds a LogTrainingSessionViewModel for Koin from the activity and utils repositories and a
 * unit formatter.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.UtilsRepository
import se.ixdazo.viktklubb.features.logging.activity.ActivityRepository
import se.ixdazo.viktklubb.features.logging.activity.LogTrainingSessionViewModel
import se.ixdazo.viktklubb.utils.UnitFormatter

/**
 * This stateless object has the (Scope, ParametersHolder) function shape that Koin uses for
 * definitions.
 */
internal object LogTrainingSessionViewModelDefinition : (Scope, ParametersHolder) -> LogTrainingSessionViewModel {

    /**
     * Arguments go in constructor order: activity, utils, formatter.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = LogTrainingSessionViewModel(
        scope.get<ActivityRepository>(),
        scope.get<UtilsRepository>(),
        scope.get<UnitFormatter>()
    )

}
