/*
 * Holds one shop announcement: text, an optional link and image, and two separate optional time
 * ranges, one for publishing the notice and one for the event itself.
 */
package jp.co.zenvera.android.bargain.model

import org.threeten.bp.ZonedDateTime

data class ShopAnnouncement(
    val id: Int,
    val title: String,
    val description: String,
    /** お知らせ公開開始日 */
    private val started: ZonedDateTime?,
    /** お知らせ公開終了日 */
    val ended: ZonedDateTime?,
    /** イベント開始日 */
    val eventStarted: ZonedDateTime?,
    /** イベント終了日 */
    val eventEnded: ZonedDateTime?,
    val url: String?,
    val imageUrl: String?
)
