/*
 * Dialog state for category selection: either no dialog, or a progress dialog showing a
 * string-resource message.
 */
package jp.co.zenvera.android.bargain.walkthrough.ui.businesscategoriesselect.states

sealed class BusinessCategoriesSelectDialogState {

    data object ShowNoDialog : BusinessCategoriesSelectDialogState()

    data class ShowProgress(
        val messageResId: Int
    ) : BusinessCategoriesSelectDialogState()
}
