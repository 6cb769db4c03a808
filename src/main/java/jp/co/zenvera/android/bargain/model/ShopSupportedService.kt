package jp.co.zenvera.android.bargain.model

/**
 * A service a shop supports (e.g. a delivery or payment service), as listed in its detail.
 */
data class ShopSupportedService(
    val id: String,
    val name: String,
    val iconUrl: String
)
