/*
 * Lets the recipe list pass a transition to an injected navigator.
 */
package jp.co.zenvera.android.bargain.recipelist

interface RecipeListNavigationProvider {
    fun navigate(activity: RecipeListActivity, transition: RecipeListTransition)
}
