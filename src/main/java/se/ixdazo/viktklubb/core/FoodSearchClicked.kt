/*
 * A member-less singleton, usable only as a marker value compared by identity.
 */
package se.ixdazo.viktklubb.core

object FoodSearchClicked
