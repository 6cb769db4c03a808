/*
 * Carries the enabled prototyping features as a list of unspecified element type.
 */
package jp.co.zenvera.android.bargain.model

data class ShopServiceData(
    val enabledPrototypingFeatures: List<*>
)
