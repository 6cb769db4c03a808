/*
 * Declares how a RecipeDetailActivity carries out each RecipeDetailTransition, and implementations
 * perform the actual navigation.
 */
package jp.co.zenvera.android.bargain.recipedetail

interface RecipeDetailNavigationProvider {
    fun navigate(activity: RecipeDetailActivity, transition: RecipeDetailTransition)
}
