/*
 * Wraps a Leaflet for display: the title, an image URL that prefers the thumbnail and falls back
 * to the detail image, and a date-range text that getPeriodText reads through the Context.period
 * delegate.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.leaflet

import android.content.Context
import jp.co.zenvera.android.bargain.data.model.Leaflet
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.util.PeriodText
import org.threeten.bp.LocalDateTime

open class LeafletViewModel(leaflet: Leaflet) {

    /**
     * The period text is measured against the date this object was built, not the date it is read.
     */
    private val createdAt = LocalDateTime.now()
    val title = leaflet.title
    private val leafletId = leaflet.id

    // The period text is computed once per context, relative to the creation date.
    private val periodCache = CacheContextValue {
        PeriodText.formatRange(
            this,
            leaflet.startDate,
            leaflet.endDate,
            createdAt.toLocalDate()
        )
    }
    val Context.period: String by periodCache

    val imageUrl: String? = leaflet.thumbnailUrl ?: leaflet.detailImageUrl

    fun getPeriodText(context: Context): String = context.period

}
