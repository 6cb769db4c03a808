/*
 * A loader bound to one shop id that fetches nearby shops through the view model's repository.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.data.model.NearShop
import kotlinx.coroutines.CoroutineScope

/** ShopTopViewModel が持つ `NearShopRepository` から [NearShop] の一覧を取得する。 */
internal class ShopTopLoadNearShops(
    private val viewModel: ShopTopViewModel,
    private val shopId: Long,
) {
    /**
     * The scope is unused; image settings are read from the view model's main image configs at
     * call time, so the current values are used.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<NearShop> {
        return viewModel.nearShopRepository.getNearShops(
            shopId = shopId,
            imageRequestConfigList = viewModel.imageRequestConfigs.mainImageConfigs,
        )
    }
}
