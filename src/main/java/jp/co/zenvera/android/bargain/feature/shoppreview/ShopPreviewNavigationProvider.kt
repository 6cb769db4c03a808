/*
 * Lets a ShopPreviewActivity open a shop's preview normally, from a link or from a notification.
 */
package jp.co.zenvera.android.bargain.feature.shoppreview

interface ShopPreviewNavigationProvider {
    fun ShopPreviewActivity.openShopPreview(shopId: Long)
    fun ShopPreviewActivity.openShopPreviewFromLink(shopId: Long)
    fun ShopPreviewActivity.openShopPreviewFromNotification(shopId: Long)
}
