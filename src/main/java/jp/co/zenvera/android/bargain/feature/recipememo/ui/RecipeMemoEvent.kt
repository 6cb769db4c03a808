/*
 * Lists the user actions on the recipe memo screen. RecipeMemoViewModel.onEvent turns each one
 * into a dialog change, and only the two confirm events start a deletion.
 */
package jp.co.zenvera.android.bargain.feature.recipememo.ui

sealed interface RecipeMemoEvent {
    data object OnClickDeleteRecipeMemos : RecipeMemoEvent
    data object OnClickDeleteRecipeHistories : RecipeMemoEvent
    data object OnDismissDeleteRecipeHistoriesDialog : RecipeMemoEvent
    data object OnDismissDeleteRecipeMemosDialog : RecipeMemoEvent
    data object OnConfirmDeleteRecipeMemos : RecipeMemoEvent
    data object OnConfirmDeleteRecipeHistories : RecipeMemoEvent
}
