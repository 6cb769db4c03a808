package jp.co.zenvera.android.bargain.model.commercialvideo

import org.threeten.bp.LocalDate

/**
 * 動画CMデータモデル
 */
data class CommercialVideo(
    val id: Long,
    val title: String,
    val description: String?,
    val starts: LocalDate,
    val ends: LocalDate,
    val eventStarts: LocalDate?,
    val eventEnds: LocalDate?,
    val videoUrl: String,
    val linkUrl: String?,
    val thumbnailUrl: String
)
