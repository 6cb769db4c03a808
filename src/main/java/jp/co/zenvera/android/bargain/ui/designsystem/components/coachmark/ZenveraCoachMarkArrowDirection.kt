/*
 * Four coach-mark arrow directions: End and Start are singletons, while Top and Bottom are data
 * classes with an offsetX that defaults to null.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.coachmark

sealed class ZenveraCoachMarkArrowDirection {
    object End : ZenveraCoachMarkArrowDirection()

    object Start : ZenveraCoachMarkArrowDirection()

    data class Top(
        val offsetX: Int? = null,
    ) : ZenveraCoachMarkArrowDirection()

    data class Bottom(
        val offsetX: Int? = null,
    ) : ZenveraCoachMarkArrowDirection()
}
