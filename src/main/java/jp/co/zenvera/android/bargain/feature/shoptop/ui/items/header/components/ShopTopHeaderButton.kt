/*
 * Draws one header action as a tappable column: a tinted icon with a bold label below it, followed
 * by a count when the count is positive. When enabled is false, the whole button is drawn at 40%
 * opacity and taps are ignored. The single color tints the icon and both text styles, so callers
 * change the button's look with one value.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
internal fun ShopTopHeaderButton(
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    enabled: Boolean,
    count: Int,
    color: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .alpha(if (enabled) 1f else 0.4f)
            .clickable(
                onClick = onClick,
                enabled = enabled
            )
            .padding(vertical = 8.dp)
    ) {
        Image(
            painter = painterResource(iconRes),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(color),
            contentDescription = null
        )
        Row(
            modifier = Modifier.padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(textRes),
                style = ZenveraTypography.label.copy(
                    color = color,
                    fontWeight = FontWeight.Bold
                )
            )
            // A count of zero or less hides the number entirely. For example, a count of 3 is
            // shown through the count_format string.
            if (count > 0) {
                Text(
                    text = stringResource(R.string.count_format, count),
                    style = ZenveraTypography.subLabel.copy(color = color, fontWeight = FontWeight.Bold)
                )
            }
        }
    }
}
