/*
 * Builds the ad slots for a shop page from two sources. Ad network slot entities, each paired with
 * its targeting entry for the same position, become AdNetworkSlot values. Page entities paired
 * with matching targeting data become LamSlot values through toLamSlot.
 */
package jp.co.zenvera.android.bargain.data.model.adnetwork

import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.LamShopPageEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.LamShopTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.ShopPageAdNetworkSlotsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.ShopPageAdNetworkTargetingDataEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.toLamSlot
import jp.co.zenvera.android.bargain.model.lam.LamSlot

data class ShopPageAdNetworkSlots (
    val topMakerSelect: LamSlot?,
    val middle: AdNetworkSlot?,
    val bottom: AdNetworkSlot?,
    val bottomMakerCampaign: LamSlot?,
    val topShopPromotion: LamSlot?
) {
    /**
     * Any null entity, or a null slot inside one, leaves that property null instead of failing.
     * Targeting data can be null on its own: a non-null middle slot with null targetingDataEntity
     * gives AdNetworkSlot(middle, null).
     */
    constructor(
        slotEntity: ShopPageAdNetworkSlotsEntity?,
        targetingDataEntity: ShopPageAdNetworkTargetingDataEntity?,
        lamShopPageEntity: LamShopPageEntity?,
        lamShopTargetingDataEntity: LamShopTargetingDataEntity?
    ): this(
        topMakerSelect = lamShopPageEntity?.topMakerSelect?.toLamSlot(lamShopTargetingDataEntity?.topMakerSelect),
        middle = slotEntity?.middle?.let { AdNetworkSlot(it, targetingDataEntity?.middle) },
        bottom = slotEntity?.bottom?.let { AdNetworkSlot(it, targetingDataEntity?.bottom) },
        bottomMakerCampaign = lamShopPageEntity?.bottomMakerCampaign?.toLamSlot(lamShopTargetingDataEntity?.bottomMakerCampaign),
        topShopPromotion = lamShopPageEntity?.topShopPromotion?.toLamSlot(lamShopTargetingDataEntity?.topShopPromotion)
    )
}
