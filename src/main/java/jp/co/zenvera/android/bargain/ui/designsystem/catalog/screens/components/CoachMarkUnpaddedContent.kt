/*
 * Holds a single composable lambda that only calls CoachMarkContent with no arguments.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.Composable

internal object CoachMarkUnpaddedContent {
    val content: @Composable () -> Unit = { CoachMarkContent() }
}
