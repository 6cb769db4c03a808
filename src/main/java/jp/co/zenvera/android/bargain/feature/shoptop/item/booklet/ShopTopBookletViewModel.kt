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
     * Derived only from the booklet id, so view models for the same booklet share a key. For
     * example, id 12 gives "booklet_12".
     */
    override val cacheKey = "booklet_" + booklet.id

    // 期間表示は Context ごとにキャッシュする
    private val Context.period: String by CacheContextValue {
        PeriodText.format(this, booklet.startAt, booklet.endAt)
    }

    override fun getImageUrl(): String = booklet.imageUrl

    override fun getLabel3(context: Context): LabelViewState? = null

    override fun getTitle(): String = booklet.title

    override fun getDescription(): String = ""

    override fun getPeriodText(context: Context): String = context.period

    private val visible = true

    override fun onClick() {
        // Passes the booklet itself so the handler can tell which one was tapped.
        onClick(booklet)
    }
}
