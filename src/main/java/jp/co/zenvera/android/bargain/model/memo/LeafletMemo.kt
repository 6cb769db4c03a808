/*
 * Holds a memo saved from a leaflet: the shop and chain, the product, the image and optional crop,
 * and the leaflet's start and end dates. It fills the CheckableMemo fields, so its checked state
 * follows from checkedAt, and a new memo defaults to id 0, the current time and unchecked.
 */
package jp.co.zenvera.android.bargain.model.memo

import android.graphics.RectF

import jp.co.zenvera.android.bargain.model.enums.BargainDate

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class LeafletMemo(
    override val id: Long = 0L,

    override val shopId: Long,

    override val createdAt: LocalDateTime = LocalDateTime.now(),

    override val checkedAt: LocalDateTime? = null,

    val imageUri: String,
    val shopName: String,
    val chainName: String,
    val productId: String,
    val startsDate: LocalDate?,
    val endsDate: LocalDate?,
    val crop: RectF?,
    val leafletProductId: String?
) : CheckableMemo {

    /**
     * Captured once when the object is built, so endsAfterToday reflects that date, and copy()
     * captures it again.
     */
    private val today = LocalDate.now()

    /**
     * True only when endsDate is strictly before today; a null endsDate gives false, and so does
     * an end date of today.
     */
    val endsAfterToday = endsDate?.isBefore(today) ?: false

    private val bargainDate = when (startsDate) {
        today.plusDays(2) -> {
            BargainDate.DAY_AFTER_TOMORROW
        }
        today.plusDays(1) -> {
            BargainDate.TOMORROW
        }
        else -> {
            BargainDate.TODAY
        }
    }

    companion object {

        /**
         * Builds a fixed sample memo that starts today and ends tomorrow; only checkedAt comes
         * from the caller.
         */
        fun createSample(
            checkedAt: LocalDateTime?
        ): LeafletMemo {
            return LeafletMemo(
                id = 0L,
                shopId = 0L,
                createdAt = LocalDateTime.now(),
                checkedAt = checkedAt,
                imageUri = "",
                shopName = "テストショップ",
                chainName = "サンプルマート",
                productId = "product-id",
                startsDate = LocalDate.now(),
                endsDate = LocalDate.now().plusDays(1),
                crop = null,
                leafletProductId = null
            )
        }
    }
}
