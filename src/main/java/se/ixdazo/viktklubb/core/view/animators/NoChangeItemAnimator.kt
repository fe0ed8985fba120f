package se.ixdazo.viktklubb.core.view.animators

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Animates adding, removing and moving items, but redraws a changed item in place without the
 * cross-fade.
 */
class NoChangeItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
