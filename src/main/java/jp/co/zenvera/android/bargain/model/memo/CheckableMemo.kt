/*
 * Shared fields for checkable memos; a memo counts as checked exactly when checkedAt is non-null.
 */
package jp.co.zenvera.android.bargain.model.memo

import org.threeten.bp.LocalDateTime

/**
 * チェック機能利用可能
 */
sealed interface CheckableMemo {

    val id: Long

    val shopId: Long

    val isChecked: Boolean
        get() = checkedAt != null

    val checkedAt: LocalDateTime?

    val createdAt: LocalDateTime
}
