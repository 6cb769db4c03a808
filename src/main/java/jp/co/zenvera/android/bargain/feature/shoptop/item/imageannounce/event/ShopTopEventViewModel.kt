/*
 * Adapts a ShopEvent for the shop top screen with a title taken from detailDescription, a LiveData
 * flag for whether the title is short, the shop's background color code, and a period label built
 * from dateType and cached per Context. The flag starts true only for titles up to 40 characters.
 * After that, markTitleShort can only raise it to true.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.event

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.bargain.ui.state.util.CacheContextValue

class ShopTopEventViewModel(shopEvent: ShopEvent, shopStyle: BargainShopStyle) :
    ShopEventViewModel(shopEvent) {

    private val eventId = shopEvent.id
    /**
     * A null detailDescription becomes an empty title, so titleShort starts true.
     */
    val title: String = shopEvent.detailDescription.orEmpty()

    /**
     * Starts true for titles of 40 characters or fewer. A 41-character title starts false until
     * markTitleShort is called.
     */
    private val mutableTitleShort = MutableLiveData(title.length <= MAX_TITLE_LENGTH)
    val titleShort: LiveData<Boolean> = mutableTitleShort

    /**
     * Context ごとにキャッシュされる開催期間の表記。
     */
    private val Context.period: String by CacheContextValue { buildPeriod(this) }

    val shopStyleCode: Int = shopStyle.backgroundColor

    /**
     * 日付種別に応じた開催期間の表記を返す。
     * 日付情報が無い場合（OTHER）は空文字を返す。
     */
    private fun buildPeriod(context: Context): String =
        when (dateType) {
            ShopEvent.DateType.DAY -> context.getString(R.string.G0, formattedDate)
            ShopEvent.DateType.DAY_OF_WEEK -> context.getString(R.string.H0, dayOfWeekText)
            ShopEvent.DateType.OTHER -> ""
        }

    fun getPeriodText(context: Context): String = context.period

    /**
     * titleShortをtrueにする
     */
    fun markTitleShort() {
        // LiveData notifies observers on every setValue, so the check avoids re-emitting true when
        // it is already set.
        if (titleShort.value != true)
            mutableTitleShort.value = true
    }

    companion object {

        private const val MAX_TITLE_LENGTH = 40
    }
}
