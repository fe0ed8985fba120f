/*
 * Builds a ReportFoodstuffRepository for Koin from two dependencies, each resolved by the type of
 * the constructor parameter at the same position.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.features.reportfoodstuff.ReportFoodstuffRepository

internal object ReportFoodstuffRepositoryFactory : Function2<Scope, ParametersHolder, ReportFoodstuffRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportFoodstuffRepository {

        return ReportFoodstuffRepository(
            scope.get(),
            scope.get()
        )
    }

}
