package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel

/**
 * Used by the deep-link handlers; suspends until the user repository returns the profile.
 */
internal suspend fun loadUserProfile(model: WelcomeViewModel) = model.userRepo.getUserProfile()
