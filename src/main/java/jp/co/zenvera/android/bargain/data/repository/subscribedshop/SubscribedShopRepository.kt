package jp.co.zenvera.android.bargain.data.repository.subscribedshop

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.client.exception.UnknownDeviceGuestTokenException
import jp.co.zenvera.android.bargain.client.exception.UnknownUserIdException
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.common.exception.BackyardErrorException
import kotlinx.coroutines.flow.Flow

interface SubscribedShopRepository {
    suspend fun getSubscribedShopModels(
        imageRequestConfigs: List<ImageRequestConfig>? = null,
        isReorder: Boolean = false
    )

    /**
     * Unlike getSubscribedShopModels, the list itself may contain null entries here, as well as
     * being null as a whole.
     */
    suspend fun getSubscribedShops(
        imageRequestConfigs: List<ImageRequestConfig?>? = null,
        isReorder: Boolean = false
    ): LiveData<ApiResultEntity<List<SubscribedShopEntity>>>

    fun getSubscribedShopsLiveData(): LiveData<List<SubscribedShop>?>
    fun observeSubscribedShops(): Flow<List<SubscribedShop>>

    @Throws(UnknownDeviceGuestTokenException::class, UnknownUserIdException::class)
    suspend fun subscribeShop(shopId: Long)

    suspend fun deleteSubscribedShop(subscribedId: Int)

    /**
     * The declared exception is visible to Java callers; Kotlin does not check it.
     */
    @Throws(BackyardErrorException::class)
    suspend fun saveSubscribedShop(subscribedShop: SubscribedShopEntity)

    suspend fun loadSubscribedShops()
}
