/*
 * Contract for slot sources: a fetch may return null, and saving throws
 * UnsupportedOperationException unless an implementation overrides it.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.slot

import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.AdNetworkSlotsEntity

interface AdNetworkSlotDataSource {
    suspend fun fetchSlots(): AdNetworkSlotsEntity?

    suspend fun saveSlots(slots: AdNetworkSlotsEntity) {
        throw UnsupportedOperationException()
    }
}
