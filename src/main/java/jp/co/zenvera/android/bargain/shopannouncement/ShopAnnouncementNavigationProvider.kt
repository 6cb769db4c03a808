/*
 * Declares the navigation actions the announcement activity delegates: opening a shop, a shop URL,
 * a shop list or an image, each given the calling activity.
 */
package jp.co.zenvera.android.bargain.shopannouncement

interface ShopAnnouncementNavigationProvider {

    fun openShop(
        activity: ShopAnnouncementActivity,
        shopId: Long,
        chainAndShopName: String?,
    )

    fun openShopUrl(
        activity: ShopAnnouncementActivity,
        url: String,
        shopId: Long,
        chainName: String?,
        shopName: String?,
    )

    fun openShopList(
        activity: ShopAnnouncementActivity,
        shopId: Long,
    )

    fun openImage(activity: ShopAnnouncementActivity, imageUrl: String)
}
