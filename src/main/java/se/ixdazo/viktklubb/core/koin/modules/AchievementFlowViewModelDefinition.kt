/*
 * Builds an AchievementFlowViewModel from a ReviewManager resolved in the Koin scope, as a
 * singleton object whose function type matches a Koin definition.
 */
package se.ixdazo.viktklubb.core.koin.modules

import com.google.android.play.core.review.ReviewManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.ixdazo.viktklubb.features.achievements.AchievementFlowViewModel

internal object AchievementFlowViewModelDefinition : Function2<Scope, ParametersHolder, AchievementFlowViewModel> {
    /**
     * Koin throws here if no ReviewManager is bound, and no view model is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AchievementFlowViewModel =
        AchievementFlowViewModel(
            scope.get<ReviewManager>(),
        )
}
