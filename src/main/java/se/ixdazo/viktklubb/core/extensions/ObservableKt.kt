package se.ixdazo.viktklubb.core.extensions

import androidx.databinding.Observable
import androidx.databinding.ObservableField

/**
 * Returns null for other Observable types. T is unchecked, so a wrong T fails only where the value
 * is used.
 */
fun <T> Observable.toObservableField() : ObservableField<T>? = this as? ObservableField<T>

fun <T> Observable.getObservableFieldValue() : T? = toObservableField<T>()?.get()
