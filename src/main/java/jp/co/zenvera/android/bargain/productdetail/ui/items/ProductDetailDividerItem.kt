/*
 * Draws a full-width hairline divider in the info color with 16 dp of blank space below it. Both
 * sit in one Column, so the caller's modifier places and sizes them as a single unit.
 */
package jp.co.zenvera.android.bargain.productdetail.ui.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraColor

@Composable
fun ProductDetailDividerItem(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = Dp.Hairline,
            color = ZenveraColor.info,
        )

        // The gap comes only after the line, so this item adds space below the divider but none
        // above it.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
