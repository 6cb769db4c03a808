/*
 * Adapts one Booklet into the shop-top image-card contract: it exposes the image URL and title,
 * shows no label, and builds a period string per Context. A click hands the original Booklet back
 * to the supplied callback.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.booklet

import android.content.Context
import jp.co.zenvera.android.bargain.data.model.Booklet
import jp.co.zenvera.android.bargain.feature.shoptop.item.common.ShopTopImageCardViewModel
import jp.co.zenvera.android.bargain.ui.designsystem.components.label.LabelViewState
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.util.PeriodText

/**
 * 店舗トップのチラシ情報
 */
class ShopTopBookletViewModel(
    private val booklet: Booklet,
    private val onClick: (Booklet) -> Unit
) : ShopTopImageCardViewModel {

    /**
     * The key is "booklet_" followed by the booklet id; for example, id 42 gives "booklet_42".
     */
    val cacheKey = "booklet_" + booklet.id

    // 期間表示は Context ごとにキャッシュする
    private val Context.period: String by CacheContextValue {
        // Formats the range from startedAt to endedAt, using the receiver Context.
        PeriodText.formatZonedRange(this, booklet.startedAt, booklet.endedAt)
    }

    override val imageUrl: String? = booklet.imageUrl

    override fun labelFor(context: Context): LabelViewState? = null

    override val title: String = booklet.title

    override val description: String = ""

    /**
     * Reads the Context extension property above, so the text is produced through
     * CacheContextValue.
     */
    override fun periodFor(context: Context): String = context.period

    private val visible = true

    override fun onClick() {
        onClick(booklet)
    }
}
