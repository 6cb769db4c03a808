/*
 * Draws the 40dp colour swatches used by the colour-token catalog. The resource-id overload
 * resolves the id and hands the result to the Color overload, so both kinds of source are drawn
 * the same way. EmptyBox stands in when there is no colour: it is a bordered square of the same
 * size, labelled NONE.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun ColorBox(colorRes: Int, selected: Boolean = false) {
    // colorResource is composable, so the id is turned into a Color here and the other overload
    // stays the only drawing path.
    ColorBox(colorResource(id = colorRes), selected)
}

@Composable
fun ColorBox(color: Color, selected: Boolean = false) {
    Box(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 8.dp)
            .background(color)
            .size(40.dp)
            .border(
                width = if (selected) 1.dp else 0.dp,
                color = ZenveraColor.onSurfaceColor
            )
    )
}

@Composable
fun EmptyBox() {
    // EmptyBox uses the same padding and 40dp size as ColorBox, so a missing colour keeps the
    // layout unchanged.
    Box(
        modifier = Modifier
            .padding(top = 4.dp, bottom = 8.dp)
            .background(ZenveraPalette.backgroundColor)
            .border(1.dp, ZenveraPalette.borderColor)
            .size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "NONE",
            style = ZenveraTypography.body,
            color = ZenveraColor.onBackgroundColor
        )
    }
}
