/*
 * Navigation actions are declared as activity extension members, so calling them needs both a
 * provider and a CommercialVideoDetailActivity in scope, for example through with(provider).
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail

interface CommercialVideoDetailNavigationProvider {
    fun CommercialVideoDetailActivity.openUrl(
        url: String,
    )

    fun CommercialVideoDetailActivity.openShop(
        shopId: Long,
    )

    fun CommercialVideoDetailActivity.openProduct(
        productId: String,
        shopId: Long,
        chainAndShopName: String,
    )
}
