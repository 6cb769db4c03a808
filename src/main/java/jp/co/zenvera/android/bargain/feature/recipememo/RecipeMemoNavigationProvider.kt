/*
 * Navigation actions RecipeMemoActivity receives by injection: opening a recipe with its source
 * flags, and going back.
 */
package jp.co.zenvera.android.bargain.feature.recipememo

interface RecipeMemoNavigationProvider {
    fun openRecipe(activity: RecipeMemoActivity, recipeId: Long, recipeName: String, isFromMemo: Boolean, isFromHistory: Boolean)
    fun goBack(activity: RecipeMemoActivity)
}
