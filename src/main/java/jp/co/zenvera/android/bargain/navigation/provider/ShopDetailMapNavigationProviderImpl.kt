/*
 * Opens a shop location in an external map app through a geo URI, and does nothing when no app
 * resolves the intent.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import android.content.Intent
import android.net.Uri
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapActivity
import jp.co.zenvera.android.bargain.shopdetailmap.ShopDetailMapNavigationProvider

class ShopDetailMapNavigationProviderImpl : ShopDetailMapNavigationProvider {
    override fun ShopDetailMapActivity.openMap(shopName: String, latitude: Double, longitude: Double, zoomLevel: Float) {
        // For example, name Shop at 35.5, 139.7 with zoom 15.0 gives
        // geo:35.5,139.7?q=35.5,139.7(Shop)&z=15.0, where q pins the labelled point.
        val uri = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude($shopName)&z=$zoomLevel")
        Intent(Intent.ACTION_VIEW, uri).also {
            if (it.resolveActivity(packageManager) != null) {
                startActivity(it)
            }
        }
    }
}
