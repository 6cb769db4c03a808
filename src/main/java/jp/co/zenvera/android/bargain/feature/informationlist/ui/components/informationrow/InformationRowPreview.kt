/*
 * Composes two InformationRow instances in a Column with the same text and a null thumbnail URL.
 * They differ only in isRead, so the unread and read styling can be compared one above the other.
 */
package jp.co.zenvera.android.bargain.feature.informationlist.ui.components.informationrow

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

private object InformationRowPreview {
    @Composable
    fun RenderPreview() {
        Column {
            InformationRow(
                label = "アップデート",
                title = "「チラシ比較リスト」が登場！",
                subtitle = "7月18日",
                isRead = false,
                thumbnail = InformationRowImage.Url(url = null),
                onClick = ::onUnreadRowClick,
            )
            InformationRow(
                label = "アップデート",
                title = "「チラシ比較リスト」が登場！",
                subtitle = "7月18日",
                isRead = true,
                thumbnail = InformationRowImage.Url(url = null),
                onClick = ::onReadRowClick,
            )
        }
    }

    /**
     * The click handlers return Unit and do nothing.
     */
    private fun onUnreadRowClick() = Unit
    private fun onReadRowClick() = Unit
}
