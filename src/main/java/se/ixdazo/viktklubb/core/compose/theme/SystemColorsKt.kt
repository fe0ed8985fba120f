/*
 * Fully transparent color built in code, so it needs no composition.
 */
@file:JvmName("SystemColorsKt")

package se.ixdazo.viktklubb.core.compose.theme

import androidx.compose.ui.graphics.Color

fun Colors.transparent(): Color = Color(0x00000000)
