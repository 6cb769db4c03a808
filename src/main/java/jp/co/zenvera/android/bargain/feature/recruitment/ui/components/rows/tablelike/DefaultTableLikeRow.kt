/*
 * Renders a two-cell row by giving TableLikeRow a pair of composable slots: a centered first text
 * in the warning color and a caption-styled second text. The width value and the
 * first-content-width callback are forwarded unchanged, so any sizing or measuring happens in
 * TableLikeRow.
 */
package jp.co.zenvera.android.bargain.feature.recruitment.ui.components.rows.tablelike

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The dp argument may be null; it is not checked here and is only passed on.
 */
@Composable
internal fun DefaultTableLikeRow(
    dp: Dp?,
    onGetFirstContentWidth: (Int) -> Unit,
    firstText: String,
    secondText: String,
    modifier: Modifier = Modifier,
) {
    // Arguments are passed by position, so their order must match TableLikeRow's parameters. The
    // explicit Pair type arguments make the second slot a RowScope lambda that receives a
    // Modifier.
    TableLikeRow(
        dp,
        modifier,
        Pair<@Composable () -> Unit, @Composable RowScope.(Modifier) -> Unit>(
            {
                Text(
                    text = firstText,
                    textAlign = TextAlign.Center,
                    style = ZenveraTypography.body.copy(
                        color = ZenveraColor.warning,
                    )
                )
            },
            { secondModifier ->
                Text(
                    text = secondText,
                    modifier = secondModifier.padding(horizontal = 8.dp, vertical = 16.dp),
                    style = ZenveraTypography.caption,
                )
            }
        ),
        onGetFirstContentWidth,
    )
}

/**
 * The preview uses a fixed 84.dp width and an empty callback, so no reported width is observed.
 */
@Preview
@Composable
private fun DefaultTableLikeRowPreview() {
    DefaultTableLikeRow(
        dp = 84.dp,
        onGetFirstContentWidth = {},
        firstText = "\u30b7\u30d5\u30c8\u30fb\n\u52e4\u52d9\u6642\u9593",
        secondText = "\u90313\u65e5\u301cOK\uff011\u65e54h\u301cOK\uff01",
    )
}
