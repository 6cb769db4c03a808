/*
 * Converts recommended-recipe entities into RecommendedRecipe models, copying scalar fields and
 * turning the nested recipe entity into a model through toRecipe.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.toRecipe
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe

/**
 * Keeps the input order, and an empty list yields an empty list.
 */
fun List<RecommendedRecipeEntity>.toRecommendedRecipes() =
    map { it.toRecommendedRecipe() }

fun RecommendedRecipeEntity.toRecommendedRecipe(): RecommendedRecipe {
    return RecommendedRecipe(
        date = date,
        catchphrase = catchphrase,
        description = description,
        ingredientsText = ingredientsText,
        recipe = recipe.toRecipe()
    )
}
