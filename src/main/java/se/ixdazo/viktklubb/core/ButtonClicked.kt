/*
 * Wraps a button id kept private, so other classes cannot read it.
 */
package se.ixdazo.viktklubb.core

class ButtonClicked(
    private val buttonId: String
)
