/*
 * Converts a deserialized ingredient tag and its products into the RecipeIngredientProduct model,
 * passing the tag and each product through their own converters.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipeIngredientTag
import jp.co.zenvera.android.bargain.model.RecipeIngredientProduct

/**
 * Products keep their order, and an empty product list gives an empty list in the model.
 */
fun RecipeIngredientProductEntity.toRecipeIngredientProduct(): RecipeIngredientProduct =
    RecipeIngredientProduct(
        ingredientTag = ingredientTag.toRecipeIngredientTag(),
        products = products.map { it.toProduct() }
    )
