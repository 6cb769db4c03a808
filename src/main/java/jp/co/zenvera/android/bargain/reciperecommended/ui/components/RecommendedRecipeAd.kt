/*
 * Wraps AdSection in a centered slot whose minimum height is taken from the ad's type.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.common.ui.ad.AdSection
import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState

@Composable
fun RecommendedRecipeAd(
    adViewState: AdViewState,
) {
    // Padding is applied before heightIn, so the minimum height is measured inside the 12dp top
    // and bottom padding. For example, if type.dp is 100, the slot is at least 124dp tall.
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .heightIn(min = adViewState.type.dp),
        contentAlignment = Alignment.Center,
    ) {
        AdSection(
            state = adViewState,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
