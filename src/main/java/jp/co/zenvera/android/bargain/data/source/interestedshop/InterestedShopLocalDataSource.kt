/*
 * Keeps interested shops in InterestedShopPreference as id strings and rebuilds the entities from
 * those ids on read.
 */
package jp.co.zenvera.android.bargain.data.source.interestedshop

import jp.co.zenvera.android.bargain.data.entity.backyard.InterestedShopEntity
import jp.co.zenvera.android.bargain.data.entity.preference.InterestedShopPreference
import javax.inject.Inject

class InterestedShopLocalDataSource @Inject constructor(private val interestedShop: InterestedShopPreference) : InterestedShopDataSource
{

    // Only the id is stored, so the second field is always 0. toLong throws NumberFormatException
    // for a stored id that is not numeric.
    override suspend fun getInterestedShops(): List<InterestedShopEntity> =
        interestedShop.shopIds
            .map { shopId ->
                InterestedShopEntity(
                    shopId.toLong(),
                    0
                )
            }

    override suspend fun setInterestedShops(interestedShops: List<InterestedShopEntity>)
    {
        // Clearing before addAll makes the call replace the stored ids instead of appending to
        // them. An empty list leaves no ids stored.
        interestedShop.shopIds.clear()
        interestedShop.shopIds.addAll(interestedShops.map { it.shopId.toString() })
    }

}
