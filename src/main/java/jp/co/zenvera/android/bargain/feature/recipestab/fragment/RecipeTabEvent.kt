/*
 * Lists the user actions that RecipesTabFragmentViewModel.onEvent reacts to.
 */
package jp.co.zenvera.android.bargain.feature.recipestab.fragment

sealed interface RecipeTabEvent {
    data object OnClickAiPlannerFabOnUnsupportedVersion : RecipeTabEvent
    data object OnDismissUpdateEncourageDialog : RecipeTabEvent
    data object OnTapMyRecipeButtonCoachMark : RecipeTabEvent
}
