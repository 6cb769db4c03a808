/*
 * Holds the optional rich_push styling that UiUtil reads from bbui.json.
 */
package jp.valnerio.logic.ui

internal data class RichPush (
    val closeBgColor: String?,
    val closeTextColor: String?,
    val buttonTextSize: Int?
)
