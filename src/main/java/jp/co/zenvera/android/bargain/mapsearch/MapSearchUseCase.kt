/*
 * Builds map search results by fetching nearby shops, the subscribed-shop LiveData and the device
 * location in parallel on the IO dispatcher. Each shop then becomes a result with normal and
 * selected marker icons and a distance. Results are ordered by business category rank and then by
 * the white-background flag. Keyword completion turns any failure into an empty list. The
 * current-position lookup picks device location or the first subscribed shop by permission, with a
 * fixed point as the last fallback.
 */
package jp.co.zenvera.android.bargain.mapsearch

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestGeometry
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestSize
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestType
import jp.co.zenvera.android.bargain.data.model.SurroundShop
import jp.co.zenvera.android.bargain.data.repository.chaincompletionkeyword.ChainCompletionKeywordRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepository
import jp.co.zenvera.android.bargain.di.IoDispatcher
import jp.co.zenvera.android.bargain.locationsetting.LocationNotifier
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShop
import jp.co.zenvera.android.bargain.mapsearch.data.MapSearchResultShops
import jp.co.zenvera.android.bargain.mapsearch.state.MapSearchQuery
import jp.co.zenvera.android.bargain.mapsearch.util.MapSearchMarkerIconCreator
import jp.co.zenvera.android.bargain.model.enums.ShopCategory
import jp.co.zenvera.android.bargain.model.shop.distanceToOrNull
import jp.co.zenvera.android.common.extension.asyncOn
import jp.co.zenvera.android.common.extension.getScreenWidth
import jp.co.zenvera.android.common.extension.parallelTriple
import jp.co.zenvera.android.common.extension.toPixels
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class MapSearchUseCase @Inject constructor(
    application: Application,
    private val locationNotifier: LocationNotifier,
    private val locationRuntimePermissionLevel: LocationRuntimePermissionLevel,
    private val chainCompletionRepository: ChainCompletionKeywordRepository,
    private val subscribedShopRepository: SubscribedShopRepository,
    private val surroundShopsRepository: SurroundShopsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : MapSearchContract.UseCase {

    companion object {

        /**
         * Returns the fixed coordinate that getCurrentLocation falls back to when neither source
         * yields a position.
         */
        fun getDefaultLocation() = defaultLocation

        /**
         * Fallback used when no location can be determined
         */
        private val defaultLocation = LatLng(35.681382, 139.766084)
    }

    private val markerIconCreator = MapSearchMarkerIconCreator(application)

    /**
     * Sent with every surround-shop request: the logo is 48 converted by toPixels, while product
     * and shop-style images use the screen width, all with fixed-width geometry.
     */
    private val imageRequestConfigs = listOf(
        ImageRequestConfig(
            type = ImageRequestType.BARGAIN_LOGO,
            size = ImageRequestSize(48.toPixels(application)),
            geometry = ImageRequestGeometry.FixedWidth
        ),
        ImageRequestConfig(
            type = ImageRequestType.BARGAIN_PRODUCT,
            size = ImageRequestSize(application.getScreenWidth()),
            geometry = ImageRequestGeometry.FixedWidth
        ),
        ImageRequestConfig(
            type = ImageRequestType.BARGAIN_SHOP_STYLE,
            size = ImageRequestSize(application.getScreenWidth()),
            geometry = ImageRequestGeometry.FixedWidth
        ),
    )

    override suspend fun searchShop(
        query: MapSearchQuery,
        latLng: LatLng
    ): MapSearchResultShops = withContext(ioDispatcher) {
        // Starts the three tasks together on the IO dispatcher and destructures their results; the
        // casts further down assume this declaration order.
        val (apiShops, liveData, location) = parallelTriple(
            asyncOn(ioDispatcher) {
                // Only the matching query subtype supplies a filter and the other stays null, so a
                // category query sends no keyword and a keyword query sends no category.
                val businessCategory =
                    (query as? MapSearchQuery.BusinessCategory)?.filter?.businessCategory
                val shopName = (query as? MapSearchQuery.Keyword)?.text

                // Always requests the first page; page size and the white-background and
                // same-chain flags come from the query.
                surroundShopsRepository.getSurroundShops(
                    latitude = latLng.latitude,
                    longitude = latLng.longitude,
                    page = 1,
                    perPage = query.perPage,
                    isIncludeWhiteBackgroundShop = query.isIncludeWhiteBackgroundShop,
                    isDisplaySameChain = query.isDisplaySameChain,
                    keyword = shopName,
                    businessCategory = businessCategory,
                    imageRequestConfigs = imageRequestConfigs
                )
            },
            asyncOn(ioDispatcher) {
                subscribedShopRepository.getSubscribedShopsLiveData()
            },
            asyncOn(ioDispatcher) {
                // Without any location permission the location is null, so every result's distance
                // is computed against null.
                if (!isLocationAvailable()) {
                    return@asyncOn null
                }
                // A failed location read becomes null instead of failing the whole search.
                runCatching { locationNotifier.getLocationOnce() }.getOrNull()
            }
        )

        // Each shop is mapped in its own async inside coroutineScope, so icon creation runs
        // concurrently; awaitAll keeps input order, and a failure in one child cancels the rest.
        MapSearchResultShops(shops = coroutineScope {
            (apiShops as List<SurroundShop>).map { apiShop ->
                async {
                    val shop = apiShop.shop
                    val isWhiteBackground = shop.shopCategory == ShopCategory.WHITE_BACKGROUND
                    val url = shop.logoUrl
                    val chainName = shop.chainName

                    // Icons for the unselected and selected marker states, styled by whether the
                    // shop is white-background.
                    val markerBitmapDescriptor = markerIconCreator
                        .selectFactory(isSelected = false, isWhiteBackgroundShop = isWhiteBackground)
                        .createIcon(url, chainName)

                    val selectedMarkerBitmapDescriptor = markerIconCreator
                        .selectFactory(isSelected = true, isWhiteBackgroundShop = isWhiteBackground)
                        .createIcon(url, chainName)

                    // Every result holds the same subscribed-shop LiveData instance.
                    MapSearchResultShop(
                        surroundShop = apiShop,
                        icon = markerBitmapDescriptor,
                        iconSelected = selectedMarkerBitmapDescriptor,
                        distanceMeter = shop.distanceToOrNull(location as Location?),
                        subscribedShopData = liveData as LiveData<*>
                    )
                }
            }.awaitAll()
        }.sortedBy {
            // 業種コードごとに順序変更
            when (it.businessCategory) {
                // Ranks 0 to 5 order the known categories and any other category goes last with
                // Int.MAX_VALUE. The later sort by whiteBackground is stable, so false comes
                // before true and category order is kept within each group. A white-background
                // supermarket (rank 0) therefore ends up after a non-white-background drug store
                // (rank 1).
                BusinessCategory.SUPERMARKET -> 0
                BusinessCategory.DRUG_STORE -> 1
                BusinessCategory.HOME_CENTER -> 2
                BusinessCategory.ELECTRICAL_APPLIANCE_STORE -> 3
                BusinessCategory.CONVENIENCE_STORE -> 4
                BusinessCategory.SPORTS_SHOP -> 5
                else -> Int.MAX_VALUE
            }
        }.sortedBy { it.whiteBackground })
    }

    /**
     * Any Throwable from the repository yields an empty list.
     */
    override suspend fun getCompletionKeyword(keyword: String): List<String> = try {
        chainCompletionRepository.getChainCompletionKeywords(keyword)
    } catch (t: Throwable) {
        emptyList()
    }

    /**
     * Any level of location permission counts as available.
     */
    override fun isLocationAvailable(): Boolean =
        locationRuntimePermissionLevel.hasAnyLocationPermission()


    /**
     * Chooses the source by permission, and any null from either branch falls through to the
     * default location.
     */
    override suspend fun getCurrentLocation(): LatLng = withContext(ioDispatcher) {
        if (!isLocationAvailable()) {
            // Uses the first subscribed shop's coordinates; a thrown error, an empty list or a
            // missing shopEntity gives null.
            runCatching {
                subscribedShopRepository.getSubscribedShops()
            }.getOrNull()
                ?.firstOrNull()
                ?.shopEntity
                ?.let { LatLng(it.latitude, it.longitude) }
        } else {
            // A failed or absent device fix gives null here.
            runCatching { locationNotifier.getLocationOnce() }
                .getOrNull()
                ?.let { LatLng(it.latitude, it.longitude) }
        } ?: getDefaultLocation()
    }
}
