/*
 * Holds the current instruction strings as a read-only list, with an empty body.
 */
package se.ixdazo.viktklubb.core

class RequestRecipeInstructionsEditor(val currentInstructions: List<String>) {
}
