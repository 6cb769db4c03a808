package jp.co.zenvera.android.bargain.recipedetail.ui

private class RecipeIndexedItemsContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Still throws for an index outside items, even though it always returns null.
     */
    override fun invoke(index: Int): Any? {
        // The item is read but no content type is assigned.
        items[index]
        return null
    }
}
