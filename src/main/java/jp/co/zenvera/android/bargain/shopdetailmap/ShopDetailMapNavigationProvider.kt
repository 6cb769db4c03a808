/*
 * Opens a map at a shop's coordinates, with ShopDetailMapActivity as the extension receiver.
 */
package jp.co.zenvera.android.bargain.shopdetailmap

interface ShopDetailMapNavigationProvider {

    fun ShopDetailMapActivity.openMap(
        shopName: String,
        latitude: Double,
        longitude: Double,
        zoomLevel: Float,
    )
}
