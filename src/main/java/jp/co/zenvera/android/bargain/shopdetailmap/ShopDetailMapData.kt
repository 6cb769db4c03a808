/*
 * Map display data for a shop: its name, a one-line address and its coordinates.
 */
package jp.co.zenvera.android.bargain.shopdetailmap

import com.google.android.gms.maps.model.LatLng
import jp.co.zenvera.android.bargain.model.shop.ShopModel

data class ShopDetailMapData(
    val shopName: String,
    val address: String,
    val latLng: LatLng,
) {

    companion object {

        fun fromShop(shop: ShopModel): ShopDetailMapData {
            val zipCode = shop.detail?.formattedZipCode.orEmpty()
            val rawAddress = shop.address.orEmpty()

            // A missing zip code or address becomes empty, and trim drops the leftover space; with
            // no zip code, " X" becomes "X", and if both are missing the address is empty.
            return ShopDetailMapData(
                shopName = shop.displayName,
                address = "$zipCode $rawAddress".trim(),
                latLng = LatLng(shop.latitude, shop.longitude),
            )
        }
    }
}
