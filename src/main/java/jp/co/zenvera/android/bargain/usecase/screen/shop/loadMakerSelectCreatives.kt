/*
 * Loads maker-select creatives through getMakerSelectCreativesUseCase and returns its Result as
 * is, so callers must handle success and failure themselves.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.model.lam.MakerSelectCreative

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadMakerSelectCreatives(shopId: Long): Result<MakerSelectCreative> =
    getMakerSelectCreativesUseCase.getSelectCreatives(shopId)
