/*
 * Lists the four sides a coach mark's arrow can point from; only Top and Bottom carry an optional
 * horizontal offset.
 */
package jp.co.zenvera.android.bargain.tokubaidesignsystem.components.coachmark

sealed class ZenveraCoachMarkArrowDirection {
    data class Top(val offsetX: Int?) : ZenveraCoachMarkArrowDirection()
    data class Bottom(val offsetX: Int? = null) : ZenveraCoachMarkArrowDirection()
    data object Start : ZenveraCoachMarkArrowDirection()
    data object End : ZenveraCoachMarkArrowDirection()
}
