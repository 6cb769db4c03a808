/*
 * Supplies the oval tab row's indicator body, which ignores the tab positions and composes
 * nothing.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

import androidx.compose.runtime.Composable

internal object ZenveraOvalTabRowContent {

    // Draws no indicator
    @Composable
    fun renderOvalTabRowContent(tabPositions: List<TabPosition>) {
    }
}
