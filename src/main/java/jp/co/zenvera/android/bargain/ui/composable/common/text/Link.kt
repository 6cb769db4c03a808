/*
 * Holds one detected link: its target URL and the text range it covers.
 */
package jp.co.zenvera.android.bargain.ui.composable.common.text

internal data class Link(
    val url: String,
    val start: Int,
    val end: Int
)
