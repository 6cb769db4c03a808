/*
 * Extends the report log with a leaflet id and a PR type name. logLeaflet fixes the page to the
 * leaflet page name, maps the plan type through toPrTypeName and sends the result.
 */
package jp.co.zenvera.android.bargain.log.log

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.model.enums.PublisherContentPrPlanType

/**
 * チラシ表示のレポートログ。
 * ReportLog と同じ項目に加えて、LeafletIDとPRの種類を取る。
 */
class LeafletReportLog private constructor(
        shopId: Long,
        page: String,
        @SerializedName("leaflet_id")
        private val leafletId: String?,
        @SerializedName("pr_type_name")
        private val prTypeName: String?
) : ReportLog(shopId, page) {
    companion object {
        fun logLeaflet(shopId: Long, leafletId: String?, prPlanType: PublisherContentPrPlanType?) {
            val page = Page.LEAFLET.logName
            val prTypeName = prPlanType?.toPrTypeName()
            LeafletReportLog(shopId, page, leafletId, prTypeName).send()
        }
    }
}

/**
 * As a when expression with no else branch, it must cover every constant, so a new plan type fails
 * to compile until it is mapped here. NOT_PR_LEAFLET gives null, the same result as a null plan
 * type in logLeaflet.
 */
fun PublisherContentPrPlanType.toPrTypeName() = when(this) {
    PublisherContentPrPlanType.AD -> "advertisement_pr_leaflet"
    PublisherContentPrPlanType.PLAN -> "planned_pr_leaflet"
    PublisherContentPrPlanType.TIEUP -> "tieup_pr_leaflet"
    PublisherContentPrPlanType.NOT_PR_LEAFLET -> null
}
