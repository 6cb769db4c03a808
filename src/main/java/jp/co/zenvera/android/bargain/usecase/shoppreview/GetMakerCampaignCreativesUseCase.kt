/*
 * Declares the contract for loading a shop's maker-campaign creatives, with the outcome wrapped in
 * a UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.shoppreview

import jp.co.zenvera.android.bargain.model.lam.MakerCampaignCreative
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface GetMakerCampaignCreativesUseCase {
    suspend operator fun invoke(shopId: Long): UseCaseResult<List<MakerCampaignCreative>>
}
