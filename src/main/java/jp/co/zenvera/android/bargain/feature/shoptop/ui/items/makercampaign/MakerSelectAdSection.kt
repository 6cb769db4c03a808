/*
 * Shows one landscape programmatic ad for a maker-select creative, centred in a full-width box
 * with 12dp bottom spacing. Clicks go to the caller's onClickAd, and impressions go to onImp.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import jp.co.zenvera.android.bargain.model.lam.MakerSelectCreative
import jp.co.zenvera.android.bargain.ui.composable.util.OnLifecycleEvent
import jp.co.zenvera.android.bargain.ui.designsystem.components.ad.ProgrammaticAd
import jp.co.zenvera.android.bargain.ui.designsystem.components.ad.ProgrammaticAdSize

@Composable
internal fun MakerSelectAdSection(
    creative: MakerSelectCreative,
    onClickAd: (String) -> Unit,
    onImp: () -> Unit
) {
    // onImp is tied to the resume lifecycle event, not to composition, so recomposing this section
    // does not report an impression by itself.
    OnLifecycleEvent(onResume = { onImp() })

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The image and destination both come from creative.content. The size is fixed to
        // LandScape whatever the creative is.
        ProgrammaticAd(
            adImageUrl = creative.content.imageUrl,
            destinationUrl = creative.content.destinationUrl,
            size = ProgrammaticAdSize.LandScape,
            onClick = onClickAd
        )
    }
}
