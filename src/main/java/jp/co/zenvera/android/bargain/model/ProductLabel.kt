/*
 * A parcelable label with text, kind, optional background color and optional expiry time.
 */
package jp.co.zenvera.android.bargain.model

import android.os.Parcelable
import jp.co.zenvera.android.bargain.model.enums.ProductLabelType
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class ProductLabel(
    /** 表示用のラベルテキスト */
    val text: String,
    /** ラベル種別 */
    val type: ProductLabelType,
    /** ラベルの背景色 */
    val backgroundColor: String?,
    /** 終了日時 */
    val expired: ZonedDateTime?
) : Parcelable {
    /**
     * A null expiry never expires, and an expiry equal to now does not count as expired.
     */
    fun isExpiredAt(now: ZonedDateTime = ZonedDateTime.now()): Boolean {
        return expired?.isBefore(now) ?: false
    }
}
