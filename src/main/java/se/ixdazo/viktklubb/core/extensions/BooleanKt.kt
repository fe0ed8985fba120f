package se.ixdazo.viktklubb.core.extensions

import android.view.View

/**
 * The receiver takes priority. gone only picks GONE over INVISIBLE.
 */
fun Boolean.toVisibility(gone: Boolean = false): Int = when {
    this -> View.VISIBLE
    gone -> View.GONE
    else -> View.INVISIBLE
}
