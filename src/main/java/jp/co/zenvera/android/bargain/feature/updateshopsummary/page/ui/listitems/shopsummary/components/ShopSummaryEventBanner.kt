/*
 * Shows an AnnotatedString as one bold line that is cut with an ellipsis when too long, on a
 * full-width palette background with 12dp inner padding, and calls onClick on a tap.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.ui.listitems.shopsummary.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

/**
 * イベント情報をタップ可能な1行のバナーとして表示します
 *
 * @param text 表示するテキスト
 * @param onClick バナーがタップされたときの処理
 * @param modifier 高さ、幅、パディングなどレイアウトを調整するための修飾子
 */
@Composable
fun ShopSummaryEventBanner(
    text: AnnotatedString,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Because clickable comes before background and padding, the tap area covers the whole padded
    // banner; padding after background keeps the colour under the padding. Because softWrap is
    // false and maxLines is 1, the text stays on one line, and the style copy changes only the
    // font weight.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1,
        modifier =
            modifier
                .clickable(
                    onClick = onClick,
                ).fillMaxWidth()
                .background(
                    color = ZenveraPalette.eventBannerBackground,
                ).padding(12.dp),
        style =
            ZenveraTypography.eventBannerText.copy(
                fontWeight = FontWeight.Bold,
            ),
    )
}
