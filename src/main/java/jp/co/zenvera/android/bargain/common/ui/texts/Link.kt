/*
 * A detected link's URL with its start and end offsets in the text.
 */
package jp.co.zenvera.android.bargain.common.ui.texts

internal data class Link(val url: String, val start: Int, val end: Int)
