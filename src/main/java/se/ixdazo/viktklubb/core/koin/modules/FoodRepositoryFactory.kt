/*
 * Assembles a FoodRepository for Koin from three dependencies resolved from the calling scope: the
 * ApiService, an ImagesManager and SharedPreferences, passed in that order.
 */
package se.ixdazo.viktklubb.core.koin.modules

import android.content.SharedPreferences

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import se.ixdazo.viktklubb.core.repository.ApiService
import se.ixdazo.viktklubb.core.repository.FoodRepository
import se.ixdazo.viktklubb.core.repository.ImagesManager

internal object FoodRepositoryFactory : Function2<Scope, ParametersHolder, FoodRepository> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): FoodRepository {
        val apiService: ApiService = scope.get()
        val imagesManager: ImagesManager = scope.get()
        // SharedPreferences needs its own Koin definition, as does ImagesManager, the type
        // ImagesManagerFactory builds.
        val sharedPreferences: SharedPreferences = scope.get()
        return FoodRepository(apiService, imagesManager, sharedPreferences)
    }
}
