/*
 * A loader bound to one shop id that asks the view model's use case for maker campaign creatives.
 */
package jp.co.zenvera.android.bargain.feature.shoptop

import jp.co.zenvera.android.bargain.model.lam.MakerCampaignCreative
import kotlinx.coroutines.CoroutineScope

/** `GetMakerCampaignCreativesUseCase` から [MakerCampaignCreative] の一覧を取得する。 */
internal class ShopTopLoadMakerCampaignCreatives(
    private val viewModel: ShopTopViewModel,
    private val shopId: Long,
) {
    /**
     * The scope is unused; getOrThrow turns a failed result into an exception for the caller
     * instead of returning a list.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): List<MakerCampaignCreative> {
        return viewModel.getMakerCampaignCreativesUseCase(shopId).getOrThrow()
    }
}
