package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.model.enums.BargainDate

/**
 * Failures are thrown to the caller.
 */
interface GetShopTopInitialDataUseCase {
    /**
     * 画像含むお店トップ画面の初期表示データを取得します。
     */
    suspend fun getShopTopInitialData(
        shopId: Long,
        date: BargainDate,
        imageRequestConfigs: ShopTopImageRequestConfigs
    ): ShopTopInitialData
}
