/*
 * Renders an ad slot as a lazy-list item: a centered box holds AdSection at full width, with 12 dp
 * of padding above and 64 dp below. drawBehind comes before padding in the modifier chain, so it
 * draws over the box's full outer size and the divider sits at the outer top edge, above the 12 dp
 * gap, not inside the padded area.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.ad.AdSection
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

internal class RecipeDetailAdSectionItem(
    private val adState: AdViewState,
) {
    @Composable
    fun LazyItemScope.renderAdSection() {
        Box(
            modifier = Modifier
                .drawBehind { drawDivider() }
                .padding(
                    top = 12.dp,
                    bottom = 64.dp
                )
                .defaultMinSize(minWidth = 0.dp),
            contentAlignment = Alignment.Center
        ) {
            AdSection(
                state = adState,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    // One-pixel-wide line along the top edge, above the ad.
    private fun DrawScope.drawDivider() {
        // The stroke is 1 dp converted to pixels for the current density, and it is centered on y
        // = 0, so half of it falls above the box bounds.
        drawLine(
            color = ZenveraColor.info,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f),
            strokeWidth = 1.dp.toPx()
        )
    }
}
