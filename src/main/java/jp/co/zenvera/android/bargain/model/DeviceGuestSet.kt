package jp.co.zenvera.android.bargain.model

/**
 * {
 *   "token": "",
 *   "signature": "",
 *   "nonce": 0
 * }
 */
data class DeviceGuestSet(
    val token: String,
    val signature: String,
    val nonce: Long,
)
