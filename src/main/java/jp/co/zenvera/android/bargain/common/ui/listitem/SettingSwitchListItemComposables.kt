/*
 * Sample content showing one checked setting switch with a no-op handler.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem

import androidx.compose.runtime.Composable

private val switchListItemContent: @Composable () -> Unit = {
    SettingSwitchListItem(text = "設定項目", checked = true, onCheckChanged = {})
}
