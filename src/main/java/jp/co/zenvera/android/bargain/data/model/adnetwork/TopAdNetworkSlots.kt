/*
 * Builds the top page's ad slots the same way. Header, middle and bottom come from the ad network
 * slot entity and its matching targeting entries. The tie-up and bottom campaign slots come from
 * the page entity through toLamSlot.
 */
package jp.co.zenvera.android.bargain.data.model.adnetwork

import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.LamTopPageEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.LamTopTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.TopAdNetworkSlotsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.TopAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.toLamSlot
import jp.co.zenvera.android.bargain.model.lam.LamSlot

data class TopAdNetworkSlots (
        val header: AdNetworkSlot?,
        val middle: AdNetworkSlot?,
        val bottom: AdNetworkSlot?,
        val tieUp: LamSlot?,
        val bottomCampaign: LamSlot?
) {
    /**
     * A missing slot entity or page entity yields null for the slots drawn from it, and any single
     * absent slot gives null only for that property. Targeting entries are passed on even when
     * null. For example, tieUp pairs tieUpArticleBannerEntity with the tieUpArticleBanner
     * targeting entry.
     */
    constructor(
            slotEntity: TopAdNetworkSlotsEntity?,
            targetingDataEntity: TopAdNetworkTargetingDataEntity?,
            lamTopPageEntity: LamTopPageEntity?,
            lamTopTargetingDataEntity: LamTopTargetingDataEntity?
    ): this(
            header = slotEntity?.header?.let { AdNetworkSlot(it, targetingDataEntity?.header) },
            middle = slotEntity?.middle?.let { AdNetworkSlot(it, targetingDataEntity?.middle) },
            bottom = slotEntity?.bottom?.let { AdNetworkSlot(it, targetingDataEntity?.bottom) },
            tieUp = lamTopPageEntity?.tieUpArticleBannerEntity?.toLamSlot(lamTopTargetingDataEntity?.tieUpArticleBanner),
            bottomCampaign = lamTopPageEntity?.bottomCampaignEntity?.toLamSlot(lamTopTargetingDataEntity?.bottomCampaign)
    )
}
