/*
 * Declares suspend operations that store a memo from a whole Recipe and remove one by recipe id.
 */
package jp.co.zenvera.android.bargain.usecase.recipememo

import jp.co.zenvera.android.bargain.model.recipe.Recipe

/**
 * レシピに対するメモを保存したり、削除したりするロジックを提供する UseCase
 */
interface RecipeMemoUseCase {
    suspend fun saveMemo(recipe: Recipe)

    suspend fun deleteMemo(recipeId: Long)
}
