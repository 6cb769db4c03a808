/*
 * Draws one named tone as a label followed by two captioned rows of swatches built from the same
 * model list: the first row from each model's Compose color and the second from its Android color
 * resource. Each model adds exactly one box to each row, a ColorBox when the field is set and an
 * EmptyBox when it is null. Because of this, the nth box of both rows always belongs to the nth
 * model, so the two rows can be compared column by column.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.composable.common.SpacingSize
import jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color.model.ColorModel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraColor

@Composable
fun ToneItem(name: String, models: List<ColorModel>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .horizontalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = name, maxLines = 1, style = ZenveraTypography.bodyStyle)
        SpacingSize(8.dp)
        Text(
            text = "Compose",
            color = ZenveraColor.sbText,
            maxLines = 1,
            style = ZenveraTypography.captionStyle
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Models are drawn in list order, one box each, so a list of ten models gives ten
            // boxes here.
            models.forEach { model ->
                if (model.colorCompose != null) {
                    ColorBox(color = model.colorCompose)
                } else {
                    EmptyBox()
                }
            }
        }
        Text(
            text = "AndroidView",
            color = ZenveraColor.sbText,
            maxLines = 1,
            style = ZenveraTypography.captionStyle
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Same order and count as the Compose row above, so a null resource keeps its slot as
            // an empty box instead of shifting later swatches left.
            models.forEach { model ->
                if (model.colorRes != null) {
                    val colorResId = model.colorRes
                    ColorBox(colorRes = colorResId)
                } else {
                    EmptyBox()
                }
            }
        }
    }
}
