/*
 * Carries one commercial video's shop, URLs, text, period and playback position between Android
 * components.
 */
package jp.co.zenvera.android.bargain.model.commercialvideo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; the var playback fields can change after creation.
 */
@Parcelize
class CommercialVideoParcel(
    val id: Long,
    val shopId: Long,
    val videoUrl: String,
    val thumbnailUrl: String,
    val linkUrl: String?,
    val title: String,
    val description: String?,
    val period: String,
    var lastPositionMs: Long,
    var currentWindow: Int
) : Parcelable
