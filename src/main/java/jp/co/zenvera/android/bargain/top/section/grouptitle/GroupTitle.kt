/*
 * Lays out a section header row with a bold one-line title and, when a callback is given, a
 * read-more button at the row's right end. The nullable onClickReadMore alone decides whether the
 * button and its spacer are composed.
 */
package jp.co.zenvera.android.bargain.top.section.grouptitle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import jp.co.zenvera.android.bargain.ui.composable.common.button.SectionTitleReadMoreButton
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * グループタイトル
 *
 * @param title タイトル
 * @param onClickReadMore もっとみるボタンのクリック時の処理。null の場合ボタンを表示しない
 */
@Composable
fun GroupTitle(
    title: String,
    onClickReadMore: (() -> Unit)?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The text has no weight, so the Row measures it before the weighted spacer and it keeps
        // its natural width. Text wider than the row is cut to one line with an ellipsis.
        Text(
            text = title,
            style = ZenveraTypography.title.copy(fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // With null, only the title is composed, and Arrangement.Start keeps it at the left edge.
        if (onClickReadMore != null) {
            // Weight 1f gives the spacer all width left after the title and the button. That
            // pushes the button to the row's end.
            Spacer(
                Modifier
                    .defaultMinSize(minWidth = 8.dp)
                    .weight(weight = 1f)
            )
            SectionTitleReadMoreButton(onClick = onClickReadMore)
        }
    }
}
