/*
 * A parcelable, checkable free-text memo. The create factory builds one with shopId and viewOrder
 * both set to 0, while the constructor default stamps createdAt with the current time.
 */
package jp.co.zenvera.android.bargain.model.memo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDateTime

@Parcelize
data class TextMemo(
    override val id: Long = 0,
    override var shopId: Long,
    override val createdAt: LocalDateTime = LocalDateTime.now(),
    override var checkedAt: LocalDateTime? = null,
    val text: String,
    val viewOrder: Int,
) : CheckableMemo, Parcelable {

    companion object {

        /**
         * createdAt is not a parameter, so each call stamps the current time even when an existing
         * id is passed.
         */
        fun create(text: String, id: Long = 0L, checkedAt: LocalDateTime? = null): TextMemo {
            return TextMemo(
                id = id,
                shopId = 0L,
                checkedAt = checkedAt,
                text = text,
                viewOrder = 0,
            )
        }
    }
}
