/*
 * Prepares one nearby shop for display: an image list, a category icon, the name, a size-48 avatar
 * built from logo and chain name, and a click that hands the whole summary back to the caller.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.nearshop

import jp.co.zenvera.android.bargain.core.android.util.extension.getIconResId
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.model.ShopSummary
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState

class ShopTopNearShopViewModel(
        private val shopSummary: ShopSummary,
        private val onClick: (ShopSummary) -> Unit
) {

    private val shopId = shopSummary.shop.id

    private fun collectImageUrls(): List<Any> {
        val bargainUrls = shopSummary.products.orEmpty().mapNotNull { it.title }
        val couponUrls = shopSummary.imageAnnouncements.mapNotNull { it.media?.url }
        // Falls back to the shop style image when there are no product or announcement images.
        return (bargainUrls + couponUrls).takeIf { it.isNotEmpty() } ?: listOfNotNull(
                shopSummary.shop.bargainShopStyleOrDefault.coverPhotoUrl
        )
    }

    /**
     * The list is built on first access and then reused.
     */
    val imageUrls by lazy { collectImageUrls() }

    val categoryResId = BusinessCategory.fromMappingText(shopSummary.shop.businessCategory)
            .getIconResId()

    private val shop = shopSummary.shop

    val shopName = shop.displayName

    val avatar = ZenveraAvatarState(
            shop.logoUrl,
            shop.chainName,
            ZenveraAvatarState.Sizes.SIZE_48
    )

    fun onClick() {
        onClick.invoke(shopSummary)
    }
}
