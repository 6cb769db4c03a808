/*
 * Contract for looking up a recipe's ingredient tags, with the shop filter optional.
 */
package jp.co.zenvera.android.bargain.data.source.recipeingredient

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

interface RecipeIngredientTagDataSource {

    suspend fun fetchRecipeIngredientTags(recipeId: Long, shopId: Long?): List<RecipeIngredientTag>
}
