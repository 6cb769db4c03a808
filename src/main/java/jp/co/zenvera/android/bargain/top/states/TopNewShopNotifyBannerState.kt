package jp.co.zenvera.android.bargain.top.states

import jp.co.zenvera.android.bargain.model.TopSectionContent

/**
 * Holds one new-shop notification banner's info, readable only through getBannerModel, together
 * with its follow, show-detail and dismiss click callbacks.
 */
internal data class TopNewShopNotifyBannerState(
    private val bannerModel: TopSectionContent.NewPublishShopNotifyBanner.BannerInfo,
    val onClickFollowButton: () -> Unit,
    val onClickShowDetail: () -> Unit,
    val onClickDismiss: () -> Unit
) {
    fun getBannerModel() = bannerModel
}
