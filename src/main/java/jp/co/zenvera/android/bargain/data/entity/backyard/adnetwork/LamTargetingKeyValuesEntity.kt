/*
 * Holds one targeting key and its values; both fields must appear in the JSON.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.adnetwork

import kotlinx.serialization.Serializable

@Serializable
data class LamTargetingKeyValuesEntity(
    val key: String,
    val value: List<String>
)
