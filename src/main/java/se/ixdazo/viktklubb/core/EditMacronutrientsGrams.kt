/*
 * Wraps a MacronutrientsGrams value to be edited, with no other state.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.MacronutrientsGrams

class EditMacronutrientsGrams(
    val macronutrients: MacronutrientsGrams
)
