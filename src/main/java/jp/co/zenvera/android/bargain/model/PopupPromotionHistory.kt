/*
 * Records when a popup with a given display-control id was shown.
 */
package jp.co.zenvera.android.bargain.model

import org.threeten.bp.LocalDateTime

data class PopupPromotionHistory(val displayControlId: Long, private val displayAt: LocalDateTime)
