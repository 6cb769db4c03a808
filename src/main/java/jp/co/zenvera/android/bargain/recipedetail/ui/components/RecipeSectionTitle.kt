/*
 * Shows a section heading as a bold white label centred on a rounded tint15 block. The outer
 * Surface supplies the colour and the 2dp corners. The Row inside fills that block's width with
 * 4dp padding, which gives the label room to centre.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

/**
 * The text is passed through unchanged; an empty string still renders the coloured block with its
 * padding.
 */
@Composable
fun RecipeSectionTitle(text: String) {
    // The white background comes before the padding, so the 12dp start, top and end margins and
    // the 8dp bottom margin show as white around the tinted block, which is drawn only inside
    // them.
    Surface(
        modifier = Modifier
            .background(ZenveraPalette.white)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp),
        shape = RoundedCornerShape(2.dp),
        color = ZenveraPalette.tint15
    ) {
        // 白テキストのコンポーネント
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // Arrangement.Center places a short label in the middle of the row, while
            // TextAlign.Center keeps each line centred once the text wraps.
            Text(
                text = text,
                style = ZenveraTypography.body.copy(
                    color = ZenveraPalette.white,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )

        }
    }
}
