package se.ixdazo.viktklubb.features.logging.foodstuff

// Error handler for an update: shows the content again.
private inline fun showContentErrorHandler(model: LogFoodstuffViewModel): () -> Unit =
    model::showContent
