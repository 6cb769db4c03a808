/*
 * Holds the Compose state and click handling for the shop-top header. The screen pushes data in
 * through setShopName, setCurrentShop, setSubscribedId and setAsyncInfo, and the header reads it
 * back through the read-only State properties. Click methods forward to the constructor callbacks,
 * adding the shop, coupon or subscription id they currently hold. Coupon and announcement
 * navigation do nothing until setCurrentShop has run, and coupon navigation also needs an
 * AsyncInfo that has a coupon.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.header

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.log.log.ShopSubscribeLog
import jp.co.zenvera.android.bargain.model.Coupon
import jp.co.zenvera.android.bargain.model.enums.BargainDate
import jp.co.zenvera.android.bargain.model.shop.ShopModel
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter
import org.threeten.bp.LocalDate

class ShopTopHeaderViewModel constructor(
    private val preview: Boolean,
    private val shopId: Long,
    shopName: String,
    initDate: BargainDate,
    private val shopStyle: BargainShopStyle,
    private val onClickShopName: () -> Unit,
    private val onClickSubscribeShop: (Int?, String, ShopSubscribeLog.Route) -> Unit,
    private val onClickGoToLeaflet: () -> Unit,
    private val onClickGoToCouponDetail: (coupon: Coupon, shop: ShopModel) -> Unit,
    private val onClickGoToAnnouncements: (shop: ShopModel) -> Unit,
    private val onDateTabSelected: (Int) -> Unit,
    private val onClickShareShop: (ShopModel?) -> Unit,
) {

    /**
     * Stays null until setCurrentShop is called. shareShop passes it on even when it is null.
     */
    private var currentShop: ShopModel? = null

    // Tab index: 0 is today, every other date is the next tab
    private val selectedDateTabIndex: MutableIntState = mutableIntStateOf(
        when (initDate) {
            BargainDate.TODAY -> 0
            else -> 1
        }
    )
    /**
     * Read-only view of the same state object, so selectDateTab is the only place the index
     * changes.
     */
    val selectedDateTab: State<Int> = selectedDateTabIndex

    /**
     * Read once at construction, so the two labels below stay fixed even if the day changes while
     * this object is alive.
     */
    private val today = LocalDate.now()

    // Labels for the today and tomorrow tabs
    val dates: List<String> = listOf(
        today.format(BargainDateTimeFormatter.dateWithWeekday),
        today.plusDays(1).format(BargainDateTimeFormatter.dateWithWeekday)
    )

    private val asyncInfo = mutableStateOf<AsyncInfo?>(null)
    val shopAsyncInfo: State<AsyncInfo?> = asyncInfo

    private val shopName: MutableState<String> = mutableStateOf(shopName)
    val shopNameState: State<String> = this.shopName
    /**
     * Starts at 0 rather than null. clickSubscribeShop passes whatever value is current at the
     * time of the tap.
     */
    private val subscribedId = mutableStateOf<Int?>(0)
    val subscribedIdState: State<Int?> = subscribedId

    fun setShopName(newShopName: String) {
        shopName.value = newShopName
    }

    fun goToAnnouncements() {
        currentShop?.let { onClickGoToAnnouncements(it) }
    }

    fun goToCouponDetail() {
        // Both the coupon from the latest AsyncInfo and currentShop are needed; if either is null,
        // no callback fires.
        asyncInfo.value?.coupon?.let { coupon ->
            currentShop?.let {
                onClickGoToCouponDetail(coupon, it)
            }
        }
    }

    fun goToLeaflet() {
        onClickGoToLeaflet()
    }

    fun isPreview() = preview

    fun getShopId() = shopId

    fun shareShop() {
        onClickShareShop(currentShop)
    }

    fun getShopStyle() = shopStyle

    fun clickShopName() {
        onClickShopName()
    }

    fun clickSubscribeShop() {
        // The source string and route are fixed here, so every subscribe tap from the header is
        // reported as coming from the menu.
        onClickSubscribeShop.invoke(subscribedId.value, "shop_menu", ShopSubscribeLog.Route.MENU)
    }

    fun selectDateTab(position: Int) {
        // The position is stored without a range check, and the state is updated before the
        // callback runs.
        selectedDateTabIndex.intValue = position
        onDateTabSelected(position)
    }

    fun setCurrentShop(shop: ShopModel) {
        currentShop = shop
    }

    fun setSubscribedId(subscribedId: Int?) {
        this.subscribedId.value = subscribedId
    }

    fun setAsyncInfo(info: AsyncInfo) {
        asyncInfo.value = info
    }

    /**
     * Doubles as the header's ShopTopItem. eventCount is not kept as a property; it is used only
     * to compute hasAnnouncementOrEvent.
     */
    class AsyncInfo(
        val coupon: Coupon?,
        val shopLogoUrl: String,
        val chainName: String,
        val leafletCount: Int,
        val couponCount: Int,
        val announcementCount: Int,
        eventCount: Int
    ) : ShopTopItem {
        override val type = ShopTopItem.Type.HEADER

        /**
         * For example, announcementCount 0 and eventCount 2 gives true.
         */
        val hasAnnouncementOrEvent = announcementCount > 0 || eventCount > 0

        companion object {
            /**
             * The getter builds a new empty instance on every access, with blank strings, zero
             * counts, no coupon and hasAnnouncementOrEvent false.
             */
            val NONE: AsyncInfo
                get() = AsyncInfo(null, "", "", 0, 0, 0, 0)
        }
    }
}
