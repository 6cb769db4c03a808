/*
 * Holds a composable lambda that also renders FeaturedMakerCampaignCard, giving the label, title
 * and advertiser name ten repeats of one word each; remember keeps its do-nothing callbacks the
 * same across recompositions.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.makercampaign.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object ComposableSingletonsOtherMakerCampaignCardKt {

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
