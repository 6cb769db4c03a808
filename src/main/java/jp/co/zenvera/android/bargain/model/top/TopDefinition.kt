/*
 * Pairs the group definitions with the ZonedDateTime at which this definition expires.
 */
package jp.co.zenvera.android.bargain.model.top

import org.threeten.bp.ZonedDateTime

data class TopDefinition(
    val groups: List<TopGroupDefinition>,
    val expiresAt: ZonedDateTime,
)
