/*
 * Exposes a ShopEvent's date type, the day-of-month and weekday texts used to build a period
 * label, and a highlighted description. Subclasses choose which date text to use from dateType.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.imageannounce.event

import androidx.compose.ui.text.AnnotatedString
import jp.co.zenvera.android.bargain.data.model.ShopEvent
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter

/**
 * [ShopEvent] 表示用の基底 ViewModel。
 */
open class ShopEventViewModel(private val shopEvent: ShopEvent) {

    /**
     * Read from shopEvent at construction and reused by subclasses when they choose the period
     * format.
     */
    val dateType: ShopEvent.DateType = shopEvent.dateType

    /**
     * 日付種別が DAY のときに期間表記へ埋め込む日付の文字列。
     */
    val formattedDate: String by lazy { shopEvent.dayOfMonth.toString() }

    /**
     * 日付種別が DAY_OF_WEEK のときに期間表記へ埋め込む、書式化した曜日の表記。
     */
    val dayOfWeekText: String by lazy { BargainDateTimeFormatter.weekday.format(shopEvent.dayOfWeek) }

    /**
     * 説明文の価格・割引表現をプライマリーカラーで描画する [AnnotatedString] を返す。
     */
    val annotatedDescription: AnnotatedString
        get() = ShopEventDescriptionDecorator(shopEvent.description).buildAnnotatedString()
}
