/*
 * Fetches a single shop by id by passing every argument unchanged to ShopRepository.getShop. By
 * default it asks for no detail and passes null image configurations, so callers that need details
 * or images must set needShopDetail or imageRequestConfigs.
 */
package jp.co.zenvera.android.bargain.usecase.shop

import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.repository.shop.ShopRepository
import jp.co.zenvera.android.bargain.model.shop.ShopModel

/**
 * ショップ取得UseCase
 *
 * @param shopRepository ショップ取得領域のリポジトリ
 */
class GetShopUseCase @Inject constructor(
    private val shopRepository: ShopRepository
) {

    /**
     * ショップモデル取得
     *
     * @param shopId ショップID
     * @param needShopDetail ショップの詳細情報が必要かどうか
     * @param imageRequestConfigs 画像を取得する設定の一覧
     */
    suspend fun getShop(
        shopId: Long,
        needShopDetail: Boolean = false,
        imageRequestConfigs: List<ImageRequestConfig>? = null
    ): ShopModel {
        // Nothing is caught here, so any repository exception reaches the caller.
        return shopRepository.getShop(
            shopId = shopId,
            needShopDetail = needShopDetail,
            imageRequestConfigs = imageRequestConfigs
        )
    }
}
