package se.ixdazo.viktklubb.core.extensions

import android.view.View

/**
 * visible takes priority. gone only picks GONE over INVISIBLE.
 */
fun toVisibility(visible: Boolean, gone: Boolean = false): Int = when {
    visible -> View.VISIBLE
    gone -> View.GONE
    else -> View.INVISIBLE
}
