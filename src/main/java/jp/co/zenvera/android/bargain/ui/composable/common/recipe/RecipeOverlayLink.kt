/*
 * Renders a compact tappable link card showing a link icon and a one-line name, and reports an
 * impression through onImp. The impression side runs through OnLifecycleEvent and fires on resume,
 * separately from taps, which go to onClick. The caller owns both callbacks and the outer
 * modifier.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.recipe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbol
import jp.co.zenvera.android.bargain.ui.composable.common.icon.CookpadSymbolType
import jp.co.zenvera.android.bargain.ui.composable.util.OnLifecycleEvent
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.style.ZenveraTypography
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraPalette

@Composable
fun RecipeOverlayLink(
    modifier: Modifier,
    name: String,
    onImp: () -> Unit,
    onClick: () -> Unit
) {
    // Only ON_RESUME triggers onImp and every other event is ignored, so each resume this callback
    // receives reports another impression.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onImp()
            }
            else -> {}
        }
    }

    // The click handler sits on the caller's modifier, so the whole card area the caller sizes is
    // the tap target. Zero elevation keeps the card flat against its background.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius)),
        backgroundColor = ZenveraPalette.linkCardBackground,
        elevation = 0.dp,
    ) {
        // The minimum width of 80dp stops very short names from producing a tiny card.
        // CenterHorizontally centers the icon and text as a group when the row is wider than its
        // content.
        Row(
            modifier = Modifier
                .widthIn(min = 80.dp)
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CookpadSymbol(type = CookpadSymbolType.LINK, size = 14.dp)
            // One line with an ellipsis keeps long names from growing the card vertically.
            Text(
                text = name,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZenveraTypography.linkLabel
            )
        }
    }
}
