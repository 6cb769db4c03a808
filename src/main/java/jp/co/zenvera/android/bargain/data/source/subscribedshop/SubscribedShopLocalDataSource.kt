/*
 * Keeps an in-memory cache of subscribed shops in a state flow, where null means no cache yet.
 * Readers get it as a Flow or LiveData, or directly through getSubscribedShops.
 * replaceSubscribedShops is the only method that fills the cache, and syncSubscribedShops empties
 * it. Each edit copies the current list and publishes the copy, and does nothing while the cache
 * is null.
 */
package jp.co.zenvera.android.bargain.data.source.subscribedshop

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.data.exeption.CacheNotFoundException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import java.util.Collections
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

@Singleton
@Deprecated("")
class SubscribedShopLocalDataSource @Inject constructor() : SubscribedShopDataSource {
  /**
   * can be null if no cache exists yet
   */
  private val stateFlow = MutableStateFlow<List<SubscribedShopEntity>?>(null)

  /**
   * Null is mapped to an empty list, so observers cannot tell a missing cache from one with no
   * shops.
   */
  private val liveShops = stateFlow.map { it ?: emptyList() }.asLiveData<List<SubscribedShopEntity>?>()

  override suspend fun syncSubscribedShops() {
    stateFlow.value = null
  }

  override fun observeSubscribedShops(): Flow<List<SubscribedShopEntity>> =
    stateFlow.map { it ?: emptyList() }

  override suspend fun getSubscribedShops(imageRequestConfigs: List<ImageRequestConfig>?): List<SubscribedShopEntity> {
    // Throws until replaceSubscribedShops runs; imageRequestConfigs is not used.
    return stateFlow.value ?: throw CacheNotFoundException(SubscribedShopDataSource.cacheNotFoundMessage)
  }

  override suspend fun registerShop(shopId: Long): SubscribedShopEntity {
    throw UnsupportedOperationException()
  }

  override suspend fun subscribeChain(chainId: Long): SubscribedShopEntity {
    throw UnsupportedOperationException()
  }

  override suspend fun unregisterShop(subscribedShop: SubscribedShopEntity) {
    // Only the first equal element is removed; if nothing matches, the copy equals the old list
    // and the state flow emits nothing.
    stateFlow.value?.toMutableList()?.apply { remove(subscribedShop) }?.let { stateFlow.value = it }
  }

  override suspend fun unregisterShopById(subscribedId: Int) {
    stateFlow.value?.toMutableList()?.apply { removeIf { it.subscribedId == subscribedId } }
      ?.let {
        stateFlow.value = it
      }
  }

  override fun saveSubscribedShop(subscribedShop: SubscribedShopEntity) {
    // New shops go first, e.g. [A, B] plus C gives [C, A, B].
    stateFlow.value?.toMutableList()?.apply { add(0, subscribedShop) }?.let { stateFlow.value = it }
  }

  override fun replaceSubscribedShops(newList: List<SubscribedShopEntity>) {
    // Copying means later changes to the caller's list do not reach the cache.
    stateFlow.value = Collections.synchronizedList(newList.toMutableList())
  }

  override fun getSubscribedShopsLiveData(): LiveData<List<SubscribedShopEntity>?> = liveShops
}
