/*
 * Precomputes display strings and up to two ingredient tags for the featured recipe from a
 * RecommendedRecipe. It also logs one overlay-link impression per present tag, at most once per
 * instance.
 */
package jp.co.zenvera.android.bargain.reciperecommended

import jp.co.zenvera.android.bargain.log.log.recipe.RecommendedCalendarRecipeLog
import jp.co.zenvera.android.bargain.model.recipe.RecipeIngredientTag
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter

/**
 * おすすめレシピ一覧のお気に入り部分用表示クラス
 */
class RecommendedRecipeFeaturedViewState(
    val recommendedRecipe: RecommendedRecipe,
    ingredientTags: List<RecipeIngredientTag>?
) {

    /**
     * Set by the first logIngredientTags call, so later calls on the same instance log nothing.
     */
    private var logged = false

    val recipeId = recommendedRecipe.recipe.id

    val recipeName: String = recommendedRecipe.recipe.name

    val imageUrl: String? = recommendedRecipe.recipe.imageUrl

    val caption: String = recommendedRecipe.catchphrase

    val thumbnailUrl: String = recommendedRecipe.description

    val description: String = recommendedRecipe.ingredientsText

    /**
     * Only the first two tags are used. A null or short list leaves the missing slots null; for
     * example, a single tag gives a primary tag and a null secondary.
     */
    val primaryIngredientTag: RecipeIngredientTag? = ingredientTags?.getOrNull(0)

    val secondaryIngredientTag: RecipeIngredientTag? = ingredientTags?.getOrNull(1)

    /**
     * Both date strings are formatted once, at construction, from the same recipe date.
     */
    val formattedDate: String = BargainDateTimeFormatter.shortDate.format(recommendedRecipe.date)

    val formattedTime: String = BargainDateTimeFormatter.parenWeekday.format(recommendedRecipe.date)

    fun logIngredientTags() {
        if (!logged) {
            if (primaryIngredientTag != null) {
                RecommendedCalendarRecipeLog.OverlayLink.logCalendarOverlayLinkImpression(
                    recipeId,
                    primaryIngredientTag.ingredientId
                )
            }
            if (secondaryIngredientTag != null) {
                RecommendedCalendarRecipeLog.OverlayLink.logCalendarOverlayLinkImpression(
                    recipeId,
                    secondaryIngredientTag.ingredientId
                )
            }
            // Set even when both tags are null, so an instance built without tags never logs, even
            // on later calls.
            logged = true
        }
    }
}
