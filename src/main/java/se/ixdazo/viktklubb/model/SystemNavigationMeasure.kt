/*
 * Status bar and navigation bar heights, with a readable two-line description.
 */
package se.ixdazo.viktklubb.model

import androidx.annotation.Keep

@Keep
data class SystemNavigationMeasure(val statusBarHeight: Int, val navBarHeight: Int) {
    /**
     * trimIndent drops the leading blank line and the shared indentation.
     */
    override fun toString() = """
        System nav measures: statusBarHeight: $statusBarHeight
        navBarHeight: $navBarHeight""".trimIndent()
}
