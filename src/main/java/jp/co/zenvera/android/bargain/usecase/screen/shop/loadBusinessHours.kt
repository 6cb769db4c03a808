/*
 * Returns getBusinessHours for the shop id; a null result reaches the caller unchanged.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.BusinessHours

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadBusinessHours(shopId: Long): BusinessHours? =
    getBusinessHours(shopId)
