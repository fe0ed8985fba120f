package se.ixdazo.viktklubb.features.deeplink

import se.ixdazo.viktklubb.features.initialization.WelcomeViewModel

/**
 * File-private, so same-named helpers in sibling deeplink files do not clash.
 */
private suspend fun fetchUserProfile(model: WelcomeViewModel) = model.userRepo.getUserProfile()
