/*
 * Small LiveData helpers for a missing value and for skipping equal updates.
 */
package se.ixdazo.viktklubb.core.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun LiveData<*>.isEmpty(): Boolean {
    return value == null
}

fun <T> MutableLiveData<T>.setValueNoRepeat(newValue: T) {
    // Equality uses equals, so observers are not notified again for an equal value. The setter
    // still requires the main thread.
    if (value != newValue) {
        value = newValue
    }
}
