/*
 * Holds a plain title and a Spanned message, so the message keeps its text styling.
 */
package se.ixdazo.viktklubb.core

import android.text.Spanned

class StartWeightPlanLearnMoreClicked(val title: String, val message: Spanned)
