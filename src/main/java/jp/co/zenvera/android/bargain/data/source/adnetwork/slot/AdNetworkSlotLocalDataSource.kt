/*
 * Holds the last saved slots in memory for as long as this singleton lives; fetchSlots returns
 * null until saveSlots has been called once.
 */
package jp.co.zenvera.android.bargain.data.source.adnetwork.slot

import jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork.AdNetworkSlotsEntity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdNetworkSlotLocalDataSource @Inject constructor() : AdNetworkSlotDataSource {
    private var slots: AdNetworkSlotsEntity? = null

    override suspend fun fetchSlots(): AdNetworkSlotsEntity? {
        return slots
    }

    override suspend fun saveSlots(slots: AdNetworkSlotsEntity) {
        this.slots = slots
    }
}
