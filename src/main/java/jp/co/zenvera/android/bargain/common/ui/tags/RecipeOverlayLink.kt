/*
 * Renders a rounded, clickable link chip with a link symbol and a bold, single-line name, and
 * reports impressions through a lifecycle observer. OnLifecycleEvent delivers events, and each
 * ON_RESUME event calls onImp, while a tap anywhere on the Surface calls onClick.
 */
package jp.co.zenvera.android.bargain.common.ui.tags

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import jp.co.zenvera.android.bargain.common.ui.utils.OnLifecycleEvent
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbol
import jp.co.zenvera.android.bargain.tokubaidesignsystem.cookpadsymbols.CookpadSymbolType
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.typography.ZenveraTypography

@Composable
fun RecipeOverlayLink(
    modifier: Modifier,
    name: String,
    onImp: () -> Unit,
    onClick: () -> Unit,
) {
    // Reports an impression each time the screen resumes.
    OnLifecycleEvent { _, event ->
        when (event) {
            // Only ON_RESUME counts, so coming back to the screen reports another impression, and
            // all other events are ignored.
            Lifecycle.Event.ON_RESUME -> {
                onImp()
            }
            else -> {}
        }
    }

    Surface(modifier = modifier.clickable{onClick()},
        shape = RoundedCornerShape(4.dp)) {
        // widthIn sets only an 80dp minimum that includes the 8dp padding on each side, leaving at
        // least 64dp for content. A one-character name still yields a usable chip, and a long name
        // widens the row up to the parent's limit.
        Row(modifier = Modifier.widthIn(min = 80.dp).padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically){
            CookpadSymbol(type = CookpadSymbolType.LINK,size = 14.dp)
            // The name gets whatever width is left after the 14dp symbol and the 2dp gap, and it
            // is cut with an ellipsis there.
            Text(text =name, style = ZenveraTypography.label, fontWeight = FontWeight.Bold, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}
