/*
 * Two singleton variants that choose which way SemicircleMeasurePolicy shifts its child.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.components.semicirclebutton

sealed class SemicircleType {
    data object LeftSemicircle: SemicircleType()
    data object RightSemicircle: SemicircleType()
}
