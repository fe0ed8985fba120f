/*
 * Enumerates four screen states; their ordinals follow the declaration order, starting at CONTENT.
 */
package se.ixdazo.viktklubb.core

enum class ScreenState {
    CONTENT, EMPTY, FULLSCREEN_PROGRESS, ERROR
}
