/*
 * Shows one colour token in the catalog: its name above two side-by-side columns. One column shows
 * the Compose value and the other shows the Android resource value, both taken from the same
 * ColorModel, so the two can be compared. Each column falls back to EmptyBox when its value is
 * null. One selected flag sets the border of both swatches, so they are always highlighted
 * together.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.catalog.screens.tokens.color

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
fun ColorItem(
    name: String,
    model: ColorModel,
    selected: Boolean = false
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // maxLines = 1 keeps a long token name to a single line.
        Text(
            text = name,
            maxLines = 1,
            style = ZenveraTypography.label
        )
        // Adds a 4dp gap between the name and the swatch row.
        SpacingSize(4.dp)

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Compose",
                    color = ZenveraColor.warningColor,
                    maxLines = 1,
                    style = ZenveraTypography.body
                )
                // A null colorCompose shows the NONE placeholder. Otherwise the Color overload
                // draws the swatch directly.
                if (model.colorCompose != null) {
                    ColorBox(model.colorCompose, selected)
                } else {
                    EmptyBox()
                }
            }

            // A 16dp gap keeps the two columns apart.
            SpacingSize(16.dp)

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "AndroidView",
                    color = ZenveraColor.warningColor,
                    maxLines = 1,
                    style = ZenveraTypography.body
                )
                // This check runs the other way round from colorCompose, but with the same result.
                // Null shows the placeholder, and a resource id goes through the overload that
                // resolves it with colorResource.
                if (model.colorRes == null) {
                    EmptyBox()
                } else {
                    ColorBox(model.colorRes, selected)
                }
            }
        }
    }
}
