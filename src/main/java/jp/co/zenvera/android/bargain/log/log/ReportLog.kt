/*
 * Sends a page-view entry for a shop. send first writes a debug line through Timber under the
 * report tag, then builds an instance whose event and table are both fixed to bargain_pv. The
 * class is open and its constructor is public, so subclasses or direct callers can bypass the Page
 * enum and pass any page string.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.log.interfaces.BargainLog
import timber.log.Timber

/**
 * レポートログ送信
 */
open class ReportLog(
    @SerializedName("shop_id")
    private val shopId: Long,
    @SerializedName("page")
    private val page: String
) : BargainLog {
    @SerializedName("event")
    private val event: String = "bargain_pv"

    @SerializedName("table_name")
    private val tableName: String = "bargain_pv"

    companion object {
        /**
         * ログ送信
         * @param shopId 店舗ID
         * @param page PV発生場所
         */
        fun send(
            shopId: Long,
            page: Page
        ) {
            Timber.tag("report")
                .d("send report: $shopId, ${page.logName}")

            // The page string sent is logName, not the constant name: COUPON_DETAIL goes out as
            // coupon and ANNOUNCEMENTS as announcement_list.
            ReportLog(shopId, page.logName)
                .send()
        }
    }

    /**
     * PV発生場所
     * @param logName log name
     */
    enum class Page(val logName: String) {
        SHOP("shop"),
        ANNOUNCE("announce"),
        COMMERCIAL_VIDEO("commercial_video"),
        CORNER("corner"),
        PRODUCT("product"),
        LEAFLET("leaflet"),
        COUPON_DETAIL("coupon"),
        SHOP_PREVIEW("shop_preview"),
        SHOP_DETAIL("shop_detail"),
        SHOP_DISPENSING("shop_dispensing"),
        UPDATE_SHOP_SUMMARY("update_shop_summary"),
        ANNOUNCEMENTS("announcement_list"),
    }
}
