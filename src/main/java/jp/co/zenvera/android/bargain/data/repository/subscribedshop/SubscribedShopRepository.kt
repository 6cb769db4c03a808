/*
 * Contract for the user's subscribed shops. Reads come in several forms: one-shot suspend calls,
 * LiveData, and Flow. Writes subscribe, delete and unregister shops, and a load call refreshes the
 * data.
 */
package jp.co.zenvera.android.bargain.data.repository.subscribedshop

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.model.SubscribedShop
import jp.co.zenvera.android.common.exception.BackyardErrorException
import kotlinx.coroutines.flow.Flow

interface SubscribedShopRepository {
    /**
     * Returns domain models. The defaults mean callers may omit the image configs (null) and the
     * reorder flag (false).
     */
    suspend fun getSubscribedShopModels(
        imageRequestConfigs: List<ImageRequestConfig>? = null,
        isReorder: Boolean = false
    ): List<SubscribedShop>

    /**
     * Same parameters and defaults as getSubscribedShopModels, but returns data entities instead
     * of models.
     */
    suspend fun getSubscribedShops(
        imageRequestConfigs: List<ImageRequestConfig>? = null,
        isReorder: Boolean = false
    ): List<SubscribedShopEntity>

    /**
     * Both the list and the emitted value may be null.
     */
    fun getSubscribedShopsLiveData(): LiveData<List<SubscribedShopEntity>?>
    /**
     * Unlike the LiveData form, this emits non-null lists of models.
     */
    fun observeSubscribedShops(): Flow<List<SubscribedShop>>

    /**
     * Takes a Long shop id and returns the resulting subscription entity.
     */
    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    suspend fun subscribeShop(shopId: Long): SubscribedShopEntity

    /**
     * Keyed by an Int subscription id, not by the Long shop id used in subscribeShop.
     */
    suspend fun deleteSubscribedShop(subscribedId: Int)

    /**
     * Unsubscribes the shop. The declared exception is visible to Java callers; Kotlin does not
     * check it.
     */
    @Throws(BackyardErrorException::class)
    suspend fun unregisterShop(subscribedShop: SubscribedShopEntity)

    /**
     * Returns nothing, so results reach callers only through the observing or getter methods.
     */
    suspend fun loadSubscribedShops()
}
