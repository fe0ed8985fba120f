/*
 * Data-free singleton; unlike StartScanner it carries no category or date.
 */
package se.ixdazo.viktklubb.core

object StartIngredientScanner
