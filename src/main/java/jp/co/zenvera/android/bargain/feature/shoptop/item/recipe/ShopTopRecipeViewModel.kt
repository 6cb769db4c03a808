/*
 * Provides the shop top screen's recipe section by wrapping each of a shop's recipe details in a
 * row view model, and gives every row the same click and impression callbacks.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.item.recipe

import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.data.model.recipe.ShopRecipes
import jp.co.zenvera.android.bargain.feature.shoptop.ShopTopItem
import jp.co.zenvera.android.bargain.feature.shoptop.ui.items.recipes.rowitems.RecipeListItemViewModel

class ShopTopRecipeViewModel(
    recipes: ShopRecipes,
    private val onClickRecipe: (Recipe) -> Unit,
    private val onImpRecipe: (Recipe) -> Unit,
    val onClickRecipeReadMoreItem: () -> Unit,
    private val onClickRecipeReadMore: () -> Unit,
) : ShopTopItem {

    override val type: ShopTopItem.Type = ShopTopItem.Type.RECIPE

    /**
     * Built once when the view model is created, keeping the order of recipes.details; an empty
     * details list gives a section with no rows.
     */
    val items: List<RecipeListItemViewModel> =
        recipes.details.map { detail ->
            RecipeListItemViewModel(
                recipeDetail = detail,
                onClick = onClickRecipe,
                onImp = onImpRecipe
            )
        }
}
