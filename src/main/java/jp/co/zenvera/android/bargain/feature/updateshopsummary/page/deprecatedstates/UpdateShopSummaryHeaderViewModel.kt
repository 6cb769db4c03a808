/*
 * Holds the header data of one shop row, all fixed in the constructor: the logo built from the
 * shop's logo URL (empty when null) and chain name, the display name, and the given count text and
 * pickup flag.
 */
package jp.co.zenvera.android.bargain.feature.updateshopsummary.page.deprecatedstates

import jp.co.zenvera.android.bargain.data.model.ShopSummary
import jp.co.zenvera.android.bargain.ui.state.ShopLogoViewState
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

class UpdateShopSummaryHeaderViewModel(
    shopSummary: ShopSummary,
    countText: String,
    isPickUp: Boolean
) {
    private val logo = ShopLogoViewState(
        shopSummary.shop.logoUrl ?: "",
        shopSummary.shop.chainName
    )
    private val shopName = shopSummary.shop.displayName
    private val countText = countText
    private val pickUp = isPickUp

    /** 更新日時で現在の更新かどうかの判定 */

    private val recentlyOpened: Boolean = shopSummary.shop.lastProductStarted?.let { updatedAt ->
        ChronoUnit.HOURS.between(updatedAt, ZonedDateTime.now()) < 12
    } ?: false

    /**
     * True only when lastProductStarted is under 12 whole hours before construction; 11 h 59 min
     * counts, exactly 12 h does not, and null gives false.
     */
    fun getLogo(): ShopLogoViewState = logo

    fun getCountText(): String = countText

    fun getShopName(): String = shopName

    fun isRecentlyOpened(): Boolean = recentlyOpened

    fun isPickUp(): Boolean = pickUp
}
