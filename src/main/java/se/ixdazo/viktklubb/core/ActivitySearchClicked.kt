/*
 * A singleton with no payload, so its type is all it carries.
 */
package se.ixdazo.viktklubb.core

object ActivitySearchClicked
