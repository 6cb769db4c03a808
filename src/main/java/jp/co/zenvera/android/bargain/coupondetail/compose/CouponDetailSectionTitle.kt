/*
 * Draws a bold, full-width section heading for coupon detail, taking its text from a string
 * resource and its inset from the shared horizontal padding.
 */
package jp.co.zenvera.android.bargain.coupondetail.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

/**
 * クーポン詳細画面の、セクションのタイトルのComposable
 *
 * @param stringId 表示する文字列のリソースID
 *
 */
@Composable
internal fun sectionTitle(
    @StringRes stringId: Int,
    modifier: Modifier = Modifier,
) {
    val text = stringResource(id = stringId)

    // copy keeps the rest of the shared text style and overrides only the weight.
    val textStyle = ZenveraTypography.textStyle.copy(
        fontWeight = FontWeight.Bold,
    )

    // Background comes before padding, so the color also fills the padded area. fillMaxWidth makes
    // the bar span the available width whatever the text length.
    Text(
        text = text,
        modifier = modifier
            .background(color = colorResource(R.color.l0))
            .padding(
                horizontal = couponDetailHorizontalPadding(),
                vertical = 12.dp,
            )
            .fillMaxWidth(),
        style = textStyle,
    )
}
