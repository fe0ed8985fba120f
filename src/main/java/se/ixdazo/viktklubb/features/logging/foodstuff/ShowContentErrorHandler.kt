package se.ixdazo.viktklubb.features.logging.foodstuff

// Error handler for an update: shows the content again.
internal inline fun UpdateErrorHandler(model: LogFoodstuffViewModel): () -> Unit =
    model::showContent
