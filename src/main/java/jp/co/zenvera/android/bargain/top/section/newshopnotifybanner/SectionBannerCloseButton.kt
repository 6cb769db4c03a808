/*
 * Draws a 26dp circular close button: a clickable box filled and outlined in circle shapes with
 * colors from resources, with a 14dp close symbol centered inside. The caller supplies the click
 * handler and can turn clicks off through enabled.
 */
package jp.co.zenvera.android.bargain.top.section.newshopnotifybanner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

/**
 * 閉じるボタン
 */
@Composable
public fun SectionBannerCloseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Remembered so the same interaction source survives recomposition, since the ripple reads
    // press state from it.
    val interactionSource = remember { MutableInteractionSource() }
    // One value sets both the box size and the ripple radius: 26.dp / 2 gives 13dp, so the ripple
    // fills the circle.
    val size = 26.dp
    // The caller's modifier comes first, then size fixes the box at 26dp; background and border
    // share CircleShape so fill and 1dp outline match.
    Box(
        modifier = modifier
            .size(size)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(radius = size / 2),
                enabled = enabled,
                onClick = onClick
            )
            .background(
                color = colorResource(id = R.color.close_button_background),
                shape = CircleShape
            )
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.close_button_border),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // The 14dp symbol, centered by contentAlignment, leaves (26 - 14) / 2 = 6dp of margin on
        // each side.
        CookpadSymbol(
            type = CookpadSymbolType.CLOSE,
            size = 14.dp,
            color = ZenveraColor.warningColor
        )
    }
}
