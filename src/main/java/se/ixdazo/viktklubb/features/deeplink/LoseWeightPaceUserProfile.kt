/*
 * Suspends until the view model's user repository returns the user profile.
 */
package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel

private suspend fun fetchUserProfile(model: WelcomeViewModel) = model.userRepo.getUserProfile()
