/*
 * Lists the four data changes; the companion holds their names as strings, such as "INSERT".
 */
package se.ixdazo.viktklubb.model

/**
 * Represents possible crud actions
 */
enum class CrudAction {
    INSERT, COPY, UPDATE, DELETE;

    companion object {
        val insert = INSERT.toString()
        val copy = COPY.toString()
        val update = UPDATE.toString()
        val delete = DELETE.toString()
    }
}
