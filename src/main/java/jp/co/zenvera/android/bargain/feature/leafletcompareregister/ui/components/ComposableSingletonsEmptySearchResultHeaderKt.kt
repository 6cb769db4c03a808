/*
 * Holds a preview lambda whose body is empty, so it draws nothing.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.components

import androidx.compose.runtime.Composable

internal val emptySearchResultHeaderPreview: @Composable () -> Unit = {
}
