/*
 * Returns getAllEvents for the shop id unchanged; unlike loadEvents, it passes no date.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.ShopEvent

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadAllEvents(shopId: Long): List<ShopEvent> =
    getAllEvents(shopId)
