/*
 * Describes a warning with a title and message plus up to three optional action titles, each with
 * an optional click callback; all optional fields default to null.
 */
package se.ixdazo.viktklubb.core

class DisplayWarningMessage(
    val title: String,
    val message: String,
    val positiveActionTitle: String? = null,
    val neutralActionTitle: String? = null,
    val negativeActionTitle: String? = null,
    val onPositiveActionClicked: (() -> Unit)? = null,
    val onNeutralActionClicked: (() -> Unit)? = null,
    val onNegativeActionClicked: (() -> Unit)? = null
)
