/*
 * Sends a pickup image announce entity to onClickPickupImageAnnounce, which is a separate handler
 * from the one ImageAnnounceClickForwarder calls for plain image announces.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity

private class PickUpImageAnnounceClickForwarder(private val viewModel: ShopTopViewModel) :
    (BargainShopImageAnnounceEntity) -> Unit {
    override fun invoke(imageAnnounce: BargainShopImageAnnounceEntity) =
        viewModel.onClickPickupImageAnnounce(imageAnnounce)
}
