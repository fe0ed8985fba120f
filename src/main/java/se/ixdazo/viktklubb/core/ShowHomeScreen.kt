package se.ixdazo.viktklubb.core

/**
 * The tag is private, so only code inside this class can read it.
 */
class ShowHomeScreen(private val initialTabTag: String)
