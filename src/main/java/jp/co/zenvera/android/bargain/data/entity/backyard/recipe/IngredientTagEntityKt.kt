package jp.co.zenvera.android.bargain.data.entity.backyard.recipe

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

/**
 * Uses the thumbnail URL, and thumbnailUrl stays null when media is absent.
 */
fun IngredientTagEntity.toRecipeIngredientTag(): RecipeIngredientTag {
    return RecipeIngredientTag(
        ingredientId = id,
        name = name,
        thumbnailUrl = media?.thumbnailUrl,
    )
}
