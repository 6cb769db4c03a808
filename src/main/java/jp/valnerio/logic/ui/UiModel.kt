/*
 * Bundles the terms and rich_push styling that UiUtil.parseJsonIfNeeds builds from one parse.
 */
package jp.valnerio.logic.ui

internal data class UiModel (
    val terms: Terms?,
    val richPush: RichPush?
)
