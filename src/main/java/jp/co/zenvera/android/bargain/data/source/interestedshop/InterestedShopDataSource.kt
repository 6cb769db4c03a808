/*
 * Contract for reading the list of interested shops and replacing it as a whole.
 */
package jp.co.zenvera.android.bargain.data.source.interestedshop

import jp.co.zenvera.android.bargain.data.entity.backyard.InterestedShopEntity

interface InterestedShopDataSource
{
    suspend fun getInterestedShops(): List<InterestedShopEntity>

    suspend fun setInterestedShops(interestedShops: List<InterestedShopEntity>)
}
