/*
 * Derives one shop's subscribe-button state from a shared list of subscribed shops. The list is
 * mapped to this shop's entry, then to a subscribed flag. The caller drives a separate progress
 * flag and handles clicks through the callback.
 */
package jp.co.zenvera.android.bargain.ui.androidview.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import jp.co.zenvera.android.bargain.data.entity.backyard.SubscribedShopEntity
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog

/**
 * 店舗ごとにそれぞれ作成するViewModel
 */
@Deprecated("ViewModelと分離しよう。")
class ShopSubscribeButtonViewModel(
    val shopId: Long,
    source: LiveData<List<SubscribedShopEntity>>,
    val route: ShopSubscribeLog.Route,
    private val onClick: (ShopSubscribeButtonViewModel) -> Unit
) {
    /**
     * Null when no entry's shop id matches shopId.
     */
    private val subscribedShop: LiveData<SubscribedShopEntity?> = source.map { findSubscribedShop(it) }

    val subscribed: LiveData<Boolean> = subscribedShop.map { it.isSubscribed }

    private val _progress = MutableLiveData(false)
    @get:JvmName("getProgress")
    val progressLiveData: LiveData<Boolean> get() = _progress

    /**
     * Reads the mapped value, which stays null until the mapped LiveData has an active observer.
     */
    val subscribedShopEntity: SubscribedShopEntity? get() = subscribedShop.value

    private fun findSubscribedShop(subscribedShops: List<SubscribedShopEntity>): SubscribedShopEntity? {
        return subscribedShops.find { it.shopEntity.id == shopId }
    }

    fun click() {
        onClick.invoke(this)
    }

    fun setProgress(isProgress: Boolean) {
        // Uses postValue, so it may be called off the main thread; the new value is applied on a
        // later main-thread pass.
        _progress.postValue(isProgress)
    }

    companion object {
        /**
         * Any non-null entry counts as subscribed.
         */
        private val SubscribedShopEntity?.isSubscribed get(): Boolean = this != null
    }
}
