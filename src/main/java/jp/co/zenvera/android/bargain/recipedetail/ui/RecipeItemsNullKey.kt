/*
 * A selector that ignores its item and returns null for every input.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

private object RecipeItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
