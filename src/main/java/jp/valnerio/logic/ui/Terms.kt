/*
 * Holds the optional styling that UiUtil reads from the terms object of bbui.json. Colors are kept
 * as strings and text sizes as integers, and any of them may be null.
 */
package jp.valnerio.logic.ui

internal data class Terms (
    val titleBgColor: String?,
    val titleTextColor: String?,
    val titleTextSize: Int?,
    val agreeBgColor: String?,
    val agreeTextColor: String?,
    val notAgreeBgColor: String?,
    val notAgreeTextColor: String?,
    val buttonTextSize: Int?,
    val contentBgColor: String?,
    val contentTextColor: String?,
    val contentTextSize: Int?,
    val scrollTextColor: String?,
    val scrollTextBgColor: String?,
    val scrollTextSize: Int?
)
