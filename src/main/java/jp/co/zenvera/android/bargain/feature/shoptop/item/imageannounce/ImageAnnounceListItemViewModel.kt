/*
 * Row wrapper around an image announcement that adds a click passing the raw entity back to the
 * caller, plus a period string formatted from the parent's start and end times. The period is read
 * through a Context extension property delegated to a CacheContextValue whose builder receives
 * that Context. onClickReadMore defaults to a no-op.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce

import android.content.Context

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainShopImageAnnounceEntity
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue
import jp.co.zenvera.android.common.util.PeriodText

/**
 * 画像お知らせの一覧表示アイテム用 ViewModel
 */
open class ImageAnnounceListItemViewModel(
    announce: BargainShopImageAnnounceEntity,
    private val onClick: (BargainShopImageAnnounceEntity) -> Unit,
    private val onClickReadMore: () -> Unit = {},
) : ImageAnnounceViewModel(announce) {
    companion object {
        private fun buildPeriod(model: ImageAnnounceListItemViewModel, context: Context): String =
            PeriodText.formatZonedRange(context, model.getStartTime(), model.getEndTime())
    }

    // Kept again here because the parent takes the entity only as a constructor parameter and
    // stores no property for it, while onClick must hand it back.
    private val announce = announce

    private val periodCache = CacheContextValue {
        buildPeriod(this@ImageAnnounceListItemViewModel, this)
    }

    /**
     * アナウンスをクリックしたとき
     */
    fun onClick() = onClick.invoke(announce)

    // periodFor reads this property on the given Context, so the formatting lambda above runs with
    // that Context as its receiver.
    private val Context.period: String by periodCache

    fun periodFor(context: Context): String = context.period
}
