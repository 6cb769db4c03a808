/*
 * Builds a list of at most 20 shops to suggest for following during the walkthrough, starting from
 * a location. It fetches one batch of nearby shops from the repository, using fixed arguments and
 * the logo image config. It keeps the shops within 10 km of the point. If none are that close, it
 * widens to 20 km, and then to the whole batch. The kept shops are then picked by category quotas
 * on the default dispatcher, and each category keeps the repository's order.
 */
package jp.co.zenvera.android.bargain.usecase.walkthrough.process

import android.location.Location
import javax.inject.Inject
import jp.co.zenvera.android.bargain.core.android.di.ImageRequestConfigLogo
import jp.co.zenvera.android.bargain.data.enums.BusinessCategory
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.surroundshops.SurroundShopsRepository
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetWalkthroughFollowSuggestShopsUseCase @Inject constructor(
    private val surroundShopsRepository: SurroundShopsRepository,
    @ImageRequestConfigLogo private val imageRequestConfig: ImageRequestConfig
) {
    /**
     * An empty repository result gives an empty list, because every later step passes an empty
     * list through unchanged.
     */
    suspend operator fun invoke(latitude: Double, longitude: Double): List<ShopModel> {
        val followShops = surroundShopsRepository.getSurroundShops(
            latitude,
            longitude,
            1,
            50,
            false,
            false,
            null,
            null,
            listOf(imageRequestConfig)
        )
            .map { surroundShopsWithGiftExpire ->
                surroundShopsWithGiftExpire.shop
            }
        // Prefer shops within 10 km, then within 20 km, otherwise all fetched shops
        val nearest10KmShops = filterByDistance(followShops, latitude, longitude, 10_000.0)
        // Example: if no shop is within 10 km but three are within 20 km, those three go on; if
        // none is within 20 km either, every fetched shop goes on.
        val nearestShops =
            nearest10KmShops.ifEmpty { filterByDistance(followShops, latitude, longitude, 20_000.0) }
                .ifEmpty { followShops }

        return filterForFollow20(nearestShops)
    }

    /**
     * Keeps shops whose distance in meters is at most maxDistance, in input order, so a shop
     * exactly at the limit is kept.
     */
    private fun filterByDistance(
        shops: List<ShopModel>,
        startLatitude: Double,
        startLongitude: Double,
        maxDistance: Double,
    ): List<ShopModel> {
        val resultList = mutableListOf<ShopModel>()
        for (model in shops) {
            // distanceBetween writes the distance in meters into element 0.
            val result = FloatArray(1)
            Location.distanceBetween(
                startLatitude,
                startLongitude,
                model.latitude,
                model.longitude,
                result
            )
            if (result[0] <= maxDistance) {
                resultList.add(model)
            }
        }
        return resultList
    }

    // Picks a fixed number of shops per main category, then the other shops, up to 20 in total
    private suspend fun filterForFollow20(
        shops: List<ShopModel>
    ): List<ShopModel> = withContext(Dispatchers.Default) {
        // Each category is filtered in its own coroutine; awaiting them in a fixed order below
        // makes the output order independent of which one finishes first.
        val supers = async {
            shops
                .filter { it.businessCategory == BusinessCategory.SUPERMARKET.mappingText }
                .take(5)
        }
        val drugStores = async {
            shops
                .filter { it.businessCategory == BusinessCategory.DRUG_STORE.mappingText }
                .take(3)
        }
        val homeCenters = async {
            shops
                .filter { it.businessCategory == BusinessCategory.HOME_CENTER.mappingText }
                .take(2)
        }
        val electricalApplianceStore = async {
            shops
                .filter { it.businessCategory == BusinessCategory.ELECTRICAL_APPLIANCE_STORE.mappingText }
                .take(2)
        }
        val convenienceStore = async {
            shops
                .firstOrNull { it.businessCategory == BusinessCategory.CONVENIENCE_STORE.mappingText }
        }
        // Main-category shops beyond their quotas are dropped here, not added as others.
        val otherShops = async {
            shops
                .filter {
                    it.businessCategory !in mainCategoryTexts
                }
        }

        // Quotas total at most 13, so other shops fill the remaining slots; for example, 6
        // supermarkets, 1 drug store and 30 others give 5 + 1 + 14 = 20.
        mutableListOf<ShopModel>().apply {
            addAll(supers.await())
            addAll(drugStores.await())
            addAll(homeCenters.await())
            addAll(electricalApplianceStore.await())
            convenienceStore.await()
                ?.let { add(it) }
            addAll(otherShops.await())
        }.take(20)
    }

    companion object {
        /**
         * Must match the quota categories so that no main-category shop lands in otherShops.
         */
        private val mainCategoryTexts = setOf(
            BusinessCategory.SUPERMARKET.mappingText,
            BusinessCategory.DRUG_STORE.mappingText,
            BusinessCategory.HOME_CENTER.mappingText,
            BusinessCategory.ELECTRICAL_APPLIANCE_STORE.mappingText,
            BusinessCategory.CONVENIENCE_STORE.mappingText,
        )
    }
}
