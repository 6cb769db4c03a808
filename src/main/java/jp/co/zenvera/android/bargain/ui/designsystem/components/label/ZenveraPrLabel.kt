/*
 * Draws a one-line outlined tag whose text and border share one colour. The text defaults to a
 * string resource and the colour defaults to ZenveraPalette.pr. Unlike ZenveraLabel it has no
 * fill, so it relies on whatever sits behind it.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.label

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ZenveraPrLabel(
    modifier: Modifier = Modifier,
    text: String = stringResource(id = R.string.u0),
    color: Color = ZenveraPalette.pr,
) {
    // The border is added before the padding, so the outline encloses the 4dp horizontal padding.
    // There is no vertical padding, so the height follows the label typography. Dp.Hairline draws
    // a one-pixel line at any density. No overflow is set, so long text is clipped rather than
    // ellipsized.
    Text(
        text = text,
        maxLines = 1,
        style = ZenveraTypography.label,
        modifier = modifier
            .border(
                width = Dp.Hairline,
                color = color,
                shape = RoundedCornerShape(2.dp),
            )
            .padding(
                horizontal = 4.dp,
            ),
        color = color,
    )
}
