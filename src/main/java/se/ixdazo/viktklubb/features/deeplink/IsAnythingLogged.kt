package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

/**
 * Suspends on the diary repository to check whether category has entries within day.
 */
private suspend fun isAnythingLogged(model: WelcomeViewModel, category: SectionCategory, day: Date): Boolean =
    model.diaryRepo.isAnythingLoggedWithin(category, day)
