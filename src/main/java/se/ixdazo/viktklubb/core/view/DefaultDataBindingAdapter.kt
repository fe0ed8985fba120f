/*
 * Uses BaseDataBindingAdapter unchanged, under a concrete class with no overrides.
 */
package se.ixdazo.viktklubb.core.view

import se.ixdazo.viktklubb.core.databinding.BaseDataBindingAdapter

class DefaultDataBindingAdapter : BaseDataBindingAdapter()
