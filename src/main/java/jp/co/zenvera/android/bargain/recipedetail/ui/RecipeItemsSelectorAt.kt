/*
 * Applies selector to the item at an index; an index outside items throws from the list access.
 */
package jp.co.zenvera.android.bargain.recipedetail.ui

private class RecipeItemsSelectorAt(
    private val selector: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
