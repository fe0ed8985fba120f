/*
 * Builds a ProfileRepository for Koin by resolving a BodyMeasurementRepository and a
 * UserRepository from the requesting scope.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.core.repository.BodyMeasurementRepository
import se.ixdazo.viktklubb.core.repository.UserRepository
import se.ixdazo.viktklubb.features.profile.ProfileRepository

internal object ProfileRepositoryFactory : Function2<Scope, ParametersHolder, ProfileRepository> {
    /**
     * A missing definition for either type makes this throw when the repository is requested, not
     * when the module is loaded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileRepository =
        ProfileRepository(
            scope.get<BodyMeasurementRepository>(),
            scope.get<UserRepository>(),
        )
}
