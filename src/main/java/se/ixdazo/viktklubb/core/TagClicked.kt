/*
 * Wraps one Tag; equality is by identity, not by the wrapped Tag.
 */
package se.ixdazo.viktklubb.core

import se.ixdazo.viktklubb.model.Tag

class TagClicked(val tag: Tag)
