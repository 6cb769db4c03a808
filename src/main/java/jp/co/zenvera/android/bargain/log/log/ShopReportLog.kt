/*
 * Logs a view of a shop page, and can also record which feature led the user there. The page name
 * and shop id go to the ReportLog constructor, and this class adds only the referral_feature
 * field. Callers go through logView, which picks the page and sends the entry.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName

/**
 * このクラスは、ユーザーによる店舗の閲覧を記録するためのものです。
 *
 * ShopReportLog クラスは以下のシナリオで使用されます：
 * - ユーザーが店舗の詳細ページやプレビューを閲覧した時
 */
class ShopReportLog private constructor(
    shopId: Long,
    page: String,
    @SerializedName("referral_feature") private val referralFeature: ReferralFeature?
) : ReportLog(shopId = shopId, page = page) {

    enum class ReferralFeature {
        /** お知らせ通知　配信済み */
        @SerializedName("announcement_notification") ANNOUNCEMENT_NOTIFICATION
    }

    companion object {
        fun logView(
            shopId: Long,
            isPreview: Boolean,
            referralFeature: ReferralFeature?
        ) {
            // With isPreview true the page comes from SHOP_PREVIEW, and otherwise from SHOP; both
            // values are the logName strings of Page.
            val page = if (isPreview) Page.SHOP_PREVIEW.logName else Page.SHOP.logName
            val log = ShopReportLog(shopId = shopId, page = page, referralFeature = referralFeature)
            log.send()
        }
    }
}
