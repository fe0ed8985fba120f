/*
 * Pairs a value with its dropdown row text; the selected-state text defaults to that text.
 */
package se.ixdazo.viktklubb.core.databinding.bindings

data class DropdownItem<T>(val value: T, val dropdownItemText: String, val selectedText: String = dropdownItemText)
