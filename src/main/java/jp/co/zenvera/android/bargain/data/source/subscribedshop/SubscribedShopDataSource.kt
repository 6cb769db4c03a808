/*
 * Declares the subscribed-shop operations: network calls as suspend functions, cache-style
 * observation and storage members alongside them, and the response field selector that requests
 * share.
 */
package jp.co.zenvera.android.bargain.data.source.subscribedshop

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.common.exception.BackyardErrorException
import kotlinx.coroutines.flow.Flow

interface SubscribedShopDataSource {

    companion object {
        private val shopFields = "bargain_shop[__default__,style[__default__],logo[__default__,custom]]"
        private val subscribedShopFields = "__default__,$shopFields"

        /**
         * Joins the two strings into
         * __default__,bargain_shop[__default__,style[__default__],logo[__default__,custom]], which
         * requests embed as a fields value.
         */
        val queryFields: String
            get() = subscribedShopFields

        /**
         * The message of the CacheNotFoundException thrown while no subscribed shops are cached.
         */
        const val cacheNotFoundMessage = "subscribed shops"
    }

    fun replaceSubscribedShops(newList: List<SubscribedShopEntity>)

    fun saveSubscribedShop(subscribedShop: SubscribedShopEntity)

    suspend fun unregisterShopById(subscribedId: Int)

    @Throws(BackyardErrorException::class)
    suspend fun unregisterShop(subscribedShop: SubscribedShopEntity)

    fun getSubscribedShopsLiveData(): LiveData<List<SubscribedShopEntity>?>

    fun observeSubscribedShops(): Flow<List<SubscribedShopEntity>>

    /**
     * Null by default, so callers can omit image configuration.
     */
    suspend fun getSubscribedShops(imageRequestConfigs: List<ImageRequestConfig>? = null): List<SubscribedShopEntity>

    suspend fun syncSubscribedShops()

    suspend fun subscribeChain(chainId: Long): SubscribedShopEntity

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    suspend fun registerShop(shopId: Long): SubscribedShopEntity

    /**
     * Has a body, so implementers need not override it; if they don't, calling it throws
     * UnsupportedOperationException.
     */
    suspend fun unregisterShopByShopId(shopId: Long) {
        throw UnsupportedOperationException()
    }

}
