/*
 * Declares a suspend lookup of ingredient tags for one recipe, with an optional shop ID, wrapped
 * in a UseCaseResult.
 */
package jp.co.zenvera.android.bargain.usecase.recipedetail

import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.usecase.UseCaseResult

interface GetRecipeIngredientTagUseCase {

    suspend fun getRecipeIngredientTags(recipeId: Long, shopId: Long?): UseCaseResult<List<RecipeIngredientTag>>
}
