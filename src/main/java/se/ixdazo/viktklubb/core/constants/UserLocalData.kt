package se.ixdazo.viktklubb.core.constants

/**
 * Registry of the shared preferences keys that hold user-specific local data.
 */
object UserLocalData {

    /**
     * Returns a new list on every call. The keys mix "ship." and "se.ixdazo.viktklubb."
     * prefixes, so they must match exactly.
     */
    fun sharedPreferencesKeys(): List<String> {
        return listOf(
            "ship.USER_ID",
            "se.ixdazo.viktklubb.session_count",
            "se.ixdazo.viktklubb.PERSISTED_RECIPE_FILTERS",
            "ship.GOOGLE_FIT_SYNC_INFO",
            "ship.GOOGLE_FIT_SYNC_LOGBOOK_INFO_DISMISSED",
            "ship.SHOPPING_LIST"
        )
    }
}
