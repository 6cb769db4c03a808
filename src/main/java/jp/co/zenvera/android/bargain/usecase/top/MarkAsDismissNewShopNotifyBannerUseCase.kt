/*
 * Records that the new-shop notify banner was dismissed for one shop by handing its ID to the
 * dismiss data store, with no checks here.
 */
package jp.co.zenvera.android.bargain.usecase.top

import javax.inject.Inject
import jp.co.zenvera.android.bargain.preferences.NewShopNotifyBannerDismissDataStore

class MarkAsDismissNewShopNotifyBannerUseCase @Inject constructor(
    private val newShopNotifyBannerDismissDataStore: NewShopNotifyBannerDismissDataStore
) {
    /**
     * 指定したショップの新着店舗通知バナーを非表示済みとして記録する。
     * @param shopId 対象のショップ ID
     */
    suspend fun markDismissed(shopId: Long) {
        newShopNotifyBannerDismissDataStore.addDismissedShopId(shopId)
    }
}
