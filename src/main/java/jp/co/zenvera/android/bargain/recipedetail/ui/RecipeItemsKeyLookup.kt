/*
 * Maps an index to keySelector(items[index]); both lateinit properties must be set before any
 * call.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

private class RecipeItemsKeyLookup : (Int) -> Any? {
    lateinit var keySelector: (Any?) -> Any?
    lateinit var items: List<Any?>

    override fun invoke(index: Int): Any? = keySelector(items[index])
}
