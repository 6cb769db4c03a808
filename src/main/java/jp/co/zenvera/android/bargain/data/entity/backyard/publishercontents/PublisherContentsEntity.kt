/*
 * Pairs one publisher with its list of contents for kotlinx serialization.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.publishercontents

import kotlinx.serialization.Serializable

@Serializable
data class PublisherContentsEntity(
    val publisher: HasContentPublisherEntity,
    val contents: List<PublisherContentEntity>,
)
