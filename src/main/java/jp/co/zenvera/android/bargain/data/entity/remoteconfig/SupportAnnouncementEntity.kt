/*
 * Serializable support announcement whose title, message and description may each be null.
 */
package jp.co.zenvera.android.bargain.data.entity.remoteconfig

import kotlinx.serialization.Serializable

@Serializable
data class SupportAnnouncementEntity(
    val title: String?,
    val message: String?,
    val description: String?,
)
