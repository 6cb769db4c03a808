/*
 * Loads a shop's events for one BargainDate through getEvents; loadAllEvents is the variant that
 * takes no date.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.model.enums.BargainDate

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadEvents(shopId: Long, date: BargainDate): List<ShopEvent> =
    getEvents(shopId, date)
