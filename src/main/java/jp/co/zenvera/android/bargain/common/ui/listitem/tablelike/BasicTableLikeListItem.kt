package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.texts.HyperLinkText
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * 表一行を表示するためのコンポーザブル。
 *
 * @param title row title
 * @param value row value, shown with clickable links; nothing is shown when it is empty
 */
@Composable
fun BasicTableLikeListItem(
    title: String,
    value: CharSequence,
    onClick: (() -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // An empty value returns before anything is emitted, so the whole row, title included, is
    // omitted rather than shown blank.
    if (value.isEmpty()) return

    TwoColTableLikeListItem(title, onClick = onClick) {
        // Without a link handler, link clicks are ignored
        val linkClick = onLinkClick ?: remember { { _: String -> } }

        // Links always receive a non-null handler; the no-op is remembered so recompositions pass
        // the same lambda instance.
        HyperLinkText(
            text = value,
            onClickUrl = linkClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 16.dp, end = 12.dp, bottom = 16.dp),
            style = ZenveraTypography.body,
        )
    }
}
