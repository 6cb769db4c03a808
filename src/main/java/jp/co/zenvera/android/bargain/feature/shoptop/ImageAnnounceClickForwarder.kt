/*
 * Forwards the image announce entity passed to this one-argument callback to onClickImageAnnounce
 * on the shop top view model.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity

private class ImageAnnounceClickForwarder(private val viewModel: ShopTopViewModel) :
    (BargainShopImageAnnounceEntity) -> Unit {
    override fun invoke(imageAnnounce: BargainShopImageAnnounceEntity) =
        viewModel.onClickImageAnnounce(imageAnnounce)
}
