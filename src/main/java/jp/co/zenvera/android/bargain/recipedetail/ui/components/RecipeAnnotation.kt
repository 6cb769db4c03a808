/*
 * Renders a note block for the recipe detail screen: a hairline divider across the top, then the
 * given text in body style coloured with the warning token, with a 12dp gap above and below the
 * text. Everything is stacked from the top-start corner in a white column inset 12dp on each side.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The text is shown as given; an empty string still draws the divider and both spacers.
 */
@Composable
fun RecipeAnnotation(text: String) {
    // The background is applied before the padding, so the white fill also covers the 12dp side
    // insets, while the divider and text stay inside them.
    Column(
        modifier = Modifier
            .background(ZenveraPalette.white)
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 区切り線
        HorizontalDivider(thickness = Dp.Hairline, color = ZenveraColor.info)

        Spacer(Modifier.height(12.dp))

        // 注釈テキスト
        Text(
            text = text,
            style = ZenveraTypography.body.copy(
                color = ZenveraColor.warning
            )
        )

        // This matches the 12dp gap above the text, so the note sits evenly between the divider
        // and whatever follows.
        Spacer(Modifier.height(12.dp))
    }
}
