/*
 * Turns a RecipeProductTransition into navigation from the given activity.
 */
package jp.co.zenvera.android.bargain.recipeproduct

interface RecipeProductNavigationProvider {
    fun navigate(activity: RecipeProductActivity, transition: RecipeProductTransition)
}
