/*
 * Shows the suggestion strings as chips in a horizontally scrolling lazy row on a white
 * background, and passes the tapped chip's own string to onClick.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette

/**
 * One row of text memo suggestions above the keyboard; tapping one hands its text to onClick.
 */
@Composable
fun TextMemoSuggestionRow(
    suggestions: List<String>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Chips are spaced 8dp apart, and the content padding adds another 8dp before the first chip
    // and after the last.
    LazyRow(
        modifier = modifier.background(ZenveraPalette.white),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The items have no key, so chips are tracked by position. Duplicate strings are fine, and
        // each one reports its own text. clip comes before clickable so the ripple follows the
        // 16dp corners, and the padding after clickable is part of the tap area.
        items(suggestions) { suggestion ->
            Text(
                text = suggestion,
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .clickable { onClick(suggestion) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            )
        }
    }
}
