/*
 * Pairs a recipe with its linked products, both converted from a backend recipe detail entity.
 */
package jp.co.zenvera.android.bargain.data.model.recipe

import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeDetailEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipe
import jp.co.zenvera.android.bargain.data.entity.backyard.toProduct
import jp.co.zenvera.android.bargain.model.Product
import jp.co.zenvera.android.bargain.model.recipe.Recipe

data class RecipeDetail(
        val recipe: Recipe,
        val products: List<Product>?
) {
    /**
     * Throws if the entity has no recipe. A null product list stays null rather than becoming
     * empty.
     */
    constructor(entity: RecipeDetailEntity) : this(
            entity.recipe!!.toRecipe(),
            entity.products?.map(BargainProductEntity::toProduct)
    )

    /**
     * Null and empty product lists both return false.
     */
    fun hasProducts(): Boolean = products?.isNotEmpty() ?: false
}
