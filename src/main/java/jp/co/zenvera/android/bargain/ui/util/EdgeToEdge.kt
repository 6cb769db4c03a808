/*
 * Helpers for drawing an activity behind the system bars. The status bar is kept transparent and
 * the navigation bar is given a scrim from the palette. Insets that content must keep clear of are
 * gathered in one call.
 */
package jp.co.zenvera.android.bargain.ui.util

import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

fun ComponentActivity.enableEdgeToEdge() {
    val statusBarStyle = SystemBarStyle.auto(
        lightScrim = Color.TRANSPARENT,
        darkScrim = Color.TRANSPARENT
    )

    // The same scrim is used for light and dark, so only the icon colour changes with the mode.
    val navigationBarStyle = SystemBarStyle.auto(
        lightScrim = ZenveraPalette.navigationBarScrim.toArgb(),
        darkScrim = ZenveraPalette.navigationBarScrim.toArgb()
    )

    // Resolves to the androidx overload that takes two styles, not to this function.
    enableEdgeToEdge(statusBarStyle, navigationBarStyle)
}

/**
 * Combines the system bars, display cutout and IME. On each side, the largest of these insets is
 * returned.
 */
fun WindowInsetsCompat.getSystemInsets(): Insets =
    this.getInsets(
        WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or
            WindowInsetsCompat.Type.ime()
    )
