/*
 * Shop top screen contract for checking and recording date-based post requests, built per shop
 * through an assisted factory.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import dagger.assisted.AssistedFactory
import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * 店舗TOP画面のUseCase
 */
@Deprecated("今後使わない想定")
interface ShopTopUseCase {

    /**
     * 依頼投稿を選択日で投稿済みか判定
     */
    suspend fun hasPostRequestOf(date: BargainDate): Boolean

    /**
     * 依頼投稿の選択済み状態リセット
     */
    suspend fun clearTomorrowPostRequests()

    @AssistedFactory
    abstract class Factory {

        abstract fun createImpl(shopId: Long): ShopTopUseCaseImpl

        // Returns the implementation typed as the interface; the shop id passes straight through.
        fun create(shopId: Long): ShopTopUseCase = createImpl(shopId)
    }
}
