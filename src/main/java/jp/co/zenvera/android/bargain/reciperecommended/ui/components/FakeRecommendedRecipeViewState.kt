package jp.co.zenvera.android.bargain.reciperecommended.ui.components

import org.threeten.bp.LocalDate

import jp.co.zenvera.android.bargain.model.recipe.Recipe
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeFeaturedViewState
import jp.co.zenvera.android.bargain.reciperecommended.ui.RecommendedRecipeItemViewState

/**
 * Texts are repeated to make long values, e.g. "レシピ名".repeat(10) gives a 40-character name and the
 * 12-character catchphrase repeated 5 times gives 60. The empty imageUrl and null ingredients and
 * steps leave those fields unset.
 */
internal val featuredState = RecommendedRecipeFeaturedViewState(
    recommendedRecipe = RecommendedRecipe(
        date = LocalDate.parse("2022-12-31"),
        catchphrase = "おすすめキャッチフレーズ".repeat(5),
        description = "おすすめディスクリプション".repeat(15),
        ingredientsText = "材料A、材料B、材料C、".repeat(5),
        recipe = Recipe(
            id = 123,
            name = "レシピ名".repeat(10),
            catchphrase = "",
            totalMinutes = 0,
            totalMinutesAppendix = "",
            servingFor = "",
            imageUrl = "",
            perPrice = Recipe.PerPrice(
                value = 280,
                isDivideWithServingFor = true,
            ),
            ingredients = null,
            steps = null
        ),
    ),
    ingredientTags = listOf(
        RecipeIngredientTag(
            ingredientId = 123L,
            name = "株",
            thumbnailUrl = null,
        )
    )
)
/**
 * This uses the same recipe as featuredState except for two fields. catchphrase is filled here
 * instead of empty, and the price is 498 instead of 280.
 */
internal val itemState = RecommendedRecipeItemViewState.Recipe(
    RecommendedRecipe(
        date = LocalDate.parse("2022-12-31"),
        catchphrase = "おすすめキャッチフレーズ".repeat(5),
        description = "おすすめディスクリプション".repeat(15),
        ingredientsText = "材料A、材料B、材料C、".repeat(5),
        recipe = Recipe(
            id = 123,
            name = "レシピ名".repeat(10),
            catchphrase = "おすすめキャッチフレーズ".repeat(5),
            totalMinutes = 0,
            totalMinutesAppendix = "",
            servingFor = "",
            imageUrl = "",
            perPrice = Recipe.PerPrice(
                value = 498,
                isDivideWithServingFor = true,
            ),
            ingredients = null,
            steps = null
        ),
    )
)
