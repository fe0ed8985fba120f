/*
 * Private helper that returns the profile from the view model's user repository.
 */
package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel

private suspend fun fetchUserProfile(model: WelcomeViewModel) = model.userRepo.getUserProfile()
