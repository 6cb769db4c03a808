/*
 * Keeps one composable lambda that draws FeaturedMakerCampaignCard with each text set to a base
 * word repeated ten times, and with click and impression handlers that do nothing.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposableSingletonsFeaturedMakerCampaignCardKt {

    // Sample card with long placeholder texts.
    val cardLambda: @Composable () -> Unit = {
        FeaturedMakerCampaignCard(
            imageUrl = "",
            label = "ラベル".repeat(10),
            title = "タイトル".repeat(10),
            advertiserName = "広告主".repeat(10),
            onClick = remember { {} },
            onImp = remember { {} }
        )
    }
}
