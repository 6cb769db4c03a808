/*
 * Models each row of the recommended-recipe list as either a recipe, with its date formatted ahead
 * of time for display, or an ad.
 */
package jp.co.zenvera.android.bargain.reciperecommended.ui

import jp.co.zenvera.android.bargain.common.ui.ad.AdViewState
import jp.co.zenvera.android.bargain.model.recipe.RecommendedRecipe
import jp.co.zenvera.android.common.util.BargainDateTimeFormatter

sealed interface RecommendedRecipeItemViewState {
    class Recipe(val recommendedRecipe: RecommendedRecipe) : RecommendedRecipeItemViewState {
        /**
         * Both strings are computed once, when the item is constructed, rather than on each read;
         * formattedTime uses the weekday pattern on the same date.
         */
        val formattedDate = BargainDateTimeFormatter.dayOfMonth.format(recommendedRecipe.date)
        val formattedTime = BargainDateTimeFormatter.weekday.format(recommendedRecipe.date)
    }

    class Ad(val publisherAd: AdViewState) : RecommendedRecipeItemViewState
}
