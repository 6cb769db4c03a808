/*
 * Holds one shop found by a map search together with its marker icons, distance and subscription
 * data, and precomputes the values that list rows and map markers read.
 */
package jp.co.zenvera.android.bargain.mapsearch.data

import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.text.DecimalFormat
import javax.annotation.concurrent.Immutable
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.model.SurroundShop
import jp.co.zenvera.android.bargain.model.enums.ShopCategory
import kotlin.math.round

@Immutable
class MapSearchResultShop(
    surroundShop: SurroundShop,
    val icon: BitmapDescriptor?,
    val iconSelected: BitmapDescriptor?,
    distanceMeter: Float?,
    val subscribedShopData: LiveData<*>
) {
    val shop = surroundShop.shop
    val businessCategory = BusinessCategory.fromMappingText(shop.businessCategory)
    val whiteBackground = shop.shopCategory == ShopCategory.WHITE_BACKGROUND
    val products = surroundShop.products
    /**
     * hashCode is not overridden here, so the id pairs the shop id with this instance's identity
     * hash and differs for each new instance of the same shop.
     */
    val uniqueId = "${shop.id}_${hashCode()}"
    val position = LatLng(shop.latitude, shop.longitude)

    // Over 1000 m the value is in km, otherwise in metres cut down to tens
    val distanceText = distanceMeter?.let {
        // 457.6 m rounds to 458 and drops to 450; 1500 m becomes 1.5; exactly 1000 m stays in
        // metres and shows as 1,000.
        val distance = if (it > 1000f) it / 1000 else (round(it).toInt() / 10) * 10f
        DecimalFormat("#,###.#").format(distance)
    }
    /**
     * A null distance leaves distanceText null and farAway false.
     */
    val farAway = distanceMeter?.let { it > 1000f } ?: false

    // -1 until the shop is placed in the carousel
    var listIndex: Int = -1

    fun toMarkerOptions(selected: Boolean = false): MarkerOptions =
        MarkerOptions().icon(if (selected) iconSelected else icon).position(position)
}
