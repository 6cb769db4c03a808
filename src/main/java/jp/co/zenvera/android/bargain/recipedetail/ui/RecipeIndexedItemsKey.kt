/*
 * Maps an index to keySelector(index, items[index]); both lateinit properties must be assigned
 * before the first call.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

private class RecipeIndexedItemsKey : (Int) -> Any? {
    lateinit var keySelector: (Int, Any?) -> Any?
    lateinit var items: List<Any?>

    override fun invoke(index: Int): Any? = keySelector(index, items[index])
}
