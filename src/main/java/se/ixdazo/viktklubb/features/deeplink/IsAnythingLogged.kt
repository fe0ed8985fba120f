/*
 * Asks the view model's diary repository whether anything is logged in one section category on one
 * date.
 */
package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel
import se.ixdazo.viktklubb.model.Date
import se.ixdazo.viktklubb.model.SectionCategory

internal suspend fun isAnythingLogged(model: WelcomeViewModel, category: SectionCategory, date: Date): Boolean =
    model.diaryRepo.isAnythingLoggedWithin(category, date)
