/*
 * Holds a shop's recipe details along with a total count that is passed in separately.
 */
package jp.co.zenvera.android.bargain.data.model.recipe

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeDetailEntity

data class ShopRecipes(
        val details: List<RecipeDetail>,
        val totalCount: Int
) {
    /**
     * Drops details without products, so details.size can be below totalCount. For example, 3
     * entities with one productless give 2 details.
     */
    constructor(totalCount: Int, entities: List<RecipeDetailEntity>) : this(
            entities.map(::RecipeDetail).filter { it.hasProducts() },
            totalCount
    )

    /**
     * Computed once at construction, not on each read.
     */
    val empty = details.isEmpty()
}
