/*
 * Lists the dialogs the recipe memo screen can show: none, or one of two delete-all confirmations.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui.states

sealed class RecipeMemoDialogState {

    data object ShowNoDialog : RecipeMemoDialogState()

    data object ShowDeleteAllRecipeHistoriesConfirmDialog : RecipeMemoDialogState()

    data object ShowDeleteAllRecipeMemosConfirmDialog : RecipeMemoDialogState()
}
