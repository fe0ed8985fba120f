/*
 * Collects the repository factory objects from this package into one Koin module in which every
 * repository is registered as a factory and so created fresh on each injection. Each factory
 * object resolves its own dependencies at that point, so none of them is built when the module
 * loads. RepositoryRegistration then receives the same module builder, after all the factories.
 */
package se.ixdazo.viktklubb.core.koin.modules

import org.koin.core.module.Module
import org.koin.dsl.module

object RepositoryModule {
    /**
     * The custom getter builds a new Module on every read, so callers should read it once and load
     * that result.
     */
    val get: Module
        get() = module(createdAtStart = false) {
            factory(definition = LogbookRepositoryFactory)
            factory(definition = PlannedFoodRepositoryFactory)
            factory(definition = MealSummaryRepositoryFactory)
            factory(definition = ActivitySummaryRepositoryFactory)
            factory(definition = StatisticsPageRepositoryFactory)
            factory(definition = ProfileRepositoryFactory)
            factory(definition = ShortcutsRepositoryFactory)
            factory(definition = StartWeightPlanRepositoryFactory)
            factory(definition = GoalPaceRepositoryFactory)
            factory(definition = KcalRestrictedDaysRepositoryFactory)
            factory(definition = CommonlyLoggedRepositoryFactory)
            factory(definition = DeepLinksRepositoryFactory)
            factory(definition = FoodSearchRepositoryFactory)
            factory(definition = UserFoodRepositoryFactory)
            factory(definition = FavouritesRepositoryFactory)
            // Called with the module builder as receiver, after all the factories above.
            RepositoryRegistration(this)
        }
}
