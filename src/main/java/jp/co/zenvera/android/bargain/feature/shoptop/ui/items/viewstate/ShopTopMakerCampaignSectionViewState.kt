/*
 * Builds the maker campaign section of the shop top from a list of creatives. create wraps each
 * creative in an ItemViewState, puts the first one in items and the rest in otherItems, and
 * returns null for an empty list. Each ItemViewState logs through its LamCreativeViewState base
 * and also hands the creative's destination URL to the click callback.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.viewstate

import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.model.lam.LamFrequencyCountRequest
import jp.co.zenvera.android.bargain.model.lam.MakerCampaignCreative
import jp.co.zenvera.android.bargain.ui.state.lam.LamCreativeViewState

/**
 * The maker campaign section: the first creative is featured, the rest are listed below it.
 */
class ShopTopMakerCampaignSectionViewState private constructor(
    val items: List<ItemViewState>,
    val otherItems: List<ItemViewState>,
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.MAKER_CAMPAIGN

    class ItemViewState(
        creative: MakerCampaignCreative,
        onFrequencyCount: (LamFrequencyCountRequest) -> Unit,
        private val onClickMakerCampaign: (String) -> Unit,
    ) : LamCreativeViewState(creative, onFrequencyCount) {
        /**
         * Narrows content to the maker campaign content type, so destinationUrl can be read in
         * logClick.
         */
        override val content: MakerCampaignCreative.Content = creative.content

        /**
         * Runs the base click logging first, then passes content.destinationUrl to
         * onClickMakerCampaign.
         */
        override fun logClick() {
            super.logClick()
            onClickMakerCampaign(content.destinationUrl)
        }
    }

    companion object {
        /**
         * Returns null when there is no creative, so the section is left out.
         */
        fun create(
            creatives: List<MakerCampaignCreative>,
            launchFrequencyCount: (LamFrequencyCountRequest) -> Unit,
            onClickMakerCampaign: (String) -> Unit,
        ): ShopTopMakerCampaignSectionViewState? {
            if (creatives.isEmpty()) return null
            val states = creatives.map { ItemViewState(it, launchFrequencyCount, onClickMakerCampaign) }
            // With three creatives, items holds the first state and otherItems the other two; with
            // one creative, otherItems is empty.
            return ShopTopMakerCampaignSectionViewState(states.take(1), states.drop(1))
        }
    }
}
