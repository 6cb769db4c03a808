/*
 * Holds a frequency-count request as a URL string and a body string.
 */
package jp.co.zenvera.android.bargain.model.lam

data class LamFrequencyCountRequest(
    val url: String,
    val body: String
)
