/*
 * Defines three internal slot names for a tab row: tabs, divider and indicator.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.tab

internal enum class TabSlots {
    Tabs,
    Divider,
    Indicator
}
