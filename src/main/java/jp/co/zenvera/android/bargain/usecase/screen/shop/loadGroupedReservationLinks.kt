/*
 * Loads a shop's grouped reservation links by passing the shop id unchanged to
 * getGroupedReservationLinks.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop

import jp.co.zenvera.android.bargain.data.model.reservationlinks.GroupedReservationLink

internal suspend fun GetShopTopInitialDataUseCaseImpl.loadGroupedReservationLinks(shopId: Long): List<GroupedReservationLink> =
    getGroupedReservationLinks(shopId)
