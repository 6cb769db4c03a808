/*
 * Closed set of overlays the register screen can show, with None meaning no dialog or coach mark
 * is visible.
 */
package jp.co.zenvera.android.bargain.feature.leafletcompareregister.ui.states

sealed class DialogAndCoachMarkState {

    data object None : DialogAndCoachMarkState()

    data object ShowUnsavedChangesConfirmDialog : DialogAndCoachMarkState()

    data object ShowDescribeCoachMark : DialogAndCoachMarkState()

    data object ShowWatchItemLimitExceedingDialog : DialogAndCoachMarkState()
}
