package se.ixdazo.viktklubb.features.create.foodstuff.macronutrients

import se.ixdazo.viktklubb.model.MacronutrientsGrams

/**
 * Sent when the dialog's OK is pressed, carrying the grams entered per 100 g.
 */
class GramsConfirmedPayload(val gramsPer100g: MacronutrientsGrams)
