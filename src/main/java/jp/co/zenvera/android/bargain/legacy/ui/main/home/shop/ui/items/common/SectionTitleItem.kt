/*
 * Draws a section header for shop screens: a full-width block on a background color, topped by a
 * 2dp rule in the shop's base color, then a padded row holding an optional icon, the bold title
 * and an optional PR label. Callers pass the base color as a ColorDrawable and the icon as an
 * optional Painter. Every other parameter has a default, so the minimal call needs only a title
 * and a base color.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home.shop.ui.items.common

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.ZenveraPrLabel
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography

@Composable
fun SectionTitleItem(
    title: String,
    baseColor: ColorDrawable,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
    backgroundColor: Color = Color.White,
    isPr: Boolean = false,
) {
    // fillMaxWidth comes before background, so the fill spans the whole width, divider included.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor),
    ) {
        // ColorDrawable.color is a packed ARGB int, which Color(Int) turns into a Compose color.
        Divider(
            color = Color(baseColor.color),
            modifier = Modifier.height(2.dp),
        )
        // Padding is applied on three sides only, so the title row has no gap below it and sits
        // flush with whatever follows.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            ),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With no painter, the row starts with the title; the icon has no content
                // description, so accessibility services treat it as decorative and skip it.
                painter?.let { painter ->
                    Icon(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(24.dp),
                    )
                }
                Text(
                    text = title,
                    style = ZenveraTypography.title
                        .copy(fontWeight = FontWeight.Bold),
                )
                // The label's horizontal padding keeps it 4dp clear of the end of the title.
                if (isPr) {
                    ZenveraPrLabel(
                        modifier = Modifier
                            .padding(horizontal = 4.dp, vertical = 0.dp),
                    )
                }
            }
        }
    }
}
