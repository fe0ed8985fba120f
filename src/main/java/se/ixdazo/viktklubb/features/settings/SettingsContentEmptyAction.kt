/*
 * Singleton function object that does nothing when invoked.
 */
package se.ixdazo.viktklubb.features.settings

/**
 * No-op action
 */
object SettingsContentEmptyAction : () -> Unit {

    override fun invoke() {
    }
}
