/*
 * Supplies a composable lambda that shows DislikeIngredientSelectDialog with the ingredient tags
 * of the sample recipe, or an empty list when those tags are null; both callbacks are no-ops.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner.ui.screens.aiplanner.components.dialogs

import androidx.compose.runtime.Composable
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag

/**
 * DislikeIngredientSelectDialog の仮UIラッパ。
 */
object DislikeIngredientSelectDialogContents {

    /**
     * DislikeIngredientSelectDialog に渡す仮の内容。
     * サンプルレシピを取得し、その食材タグをそのまま表示する。
     */
    val contentLambda: (@Composable () -> Unit) = {
        val tags = Recipe.createSampleRecipe().ingredientTags.orEmpty()
        DislikeIngredientSelectDialog(
            ingredients = tags,
            onIngredientSelected = ::ignoreIngredient,
            onDismissRequest = ::ignoreDismiss,
        )
    }

    /**
     * Discards the selected tag, so a selection is not recorded.
     */
    private fun ignoreIngredient(ingredient: RecipeIngredientTag) {}

    /**
     * Does nothing, so a dismiss request does not close anything.
     */
    private fun ignoreDismiss() {}
}
