/*
 * This builds a two-column table row in Compose. A Column stacks the Row above a divider. The
 * Row's height is fixed to the intrinsic height of its cells, so the title cell can stretch to
 * match the content. The content lambda runs in a BoxScope, so callers can align their views
 * within the right-hand cell.
 */
package jp.co.zenvera.android.bargain.common.ui.listitem.tablelike

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * A table row: [title] in a fixed-width left column, [content] in the rest of the row, a hairline
 * below. With [onClick] the whole row is tappable.
 */
@Composable
fun TwoColTableLikeListItem(
    title: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) {
    // The caller's modifier applies to the outer column, so it wraps the row and the divider
    // together.
    Column(modifier = modifier.fillMaxWidth()) {
        // IntrinsicSize.Min makes the row as tall as its taller cell and gives fillMaxHeight in
        // the title cell a bounded height. For example, a one-line title beside three lines of
        // content stretches down to the content's height. Without onClick, the empty Modifier adds
        // no click handling and no ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier),
        ) {
            // The title column takes the row's full height, so its background runs down the row.
            Box(
                modifier = Modifier
                    .width(96.dp)
                    .fillMaxHeight()
                    .background(ZenveraColor.screenBackground)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = title,
                    style = ZenveraTypography.caption.copy(fontWeight = FontWeight.Bold),
                )
            }
            // weight(1f) gives the content cell all the width left after the 96dp title cell; on a
            // 360dp-wide row it gets 264dp.
            Box(modifier = Modifier.weight(1f), content = content)
        }
        // The divider sits outside the Row, so it spans both cells and is not part of the tappable
        // area.
        HorizontalDivider(thickness = Dp.Hairline, color = ZenveraColor.divider)
    }
}
