package jp.co.zenvera.android.bargain.data.repository.adnetwork.slot

interface AdNetworkSlotRepository {

    /**
     * Results are typed Any?, so callers must cast them.
     */
    suspend fun getShopAdNetworkSlots(shopId: Long): Any?

    suspend fun getAdNetworkSlots(): Any?

    suspend fun refreshAdNetworkSlots(): Any?
}
