package se.ixdazo.viktklubb.core

/**
 * Opens the main screen on the tab with this tag.
 */
class ShowHomeScreen(val initialTabTag: String)
