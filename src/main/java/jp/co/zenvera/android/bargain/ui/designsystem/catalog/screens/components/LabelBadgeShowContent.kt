/*
 * Exposes the label badge catalog content as a composable lambda value.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.components

import androidx.compose.runtime.Composable

internal val labelBadgeShowContent: @Composable () -> Unit = {
    LabelBadgeContent()
}
