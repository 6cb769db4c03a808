package jp.co.zenvera.android.bargain.model.lam

/**
 * One targeting key with its values; the list may be empty.
 */
data class LamTargetingKeyValues(
    val key: String,
    val value: List<String>
)
