package jp.co.zenvera.android.bargain.model.recipe

import org.threeten.bp.LocalDate

/**
 * おすすめレシピ
 */
data class RecommendedRecipe(
    val date: LocalDate,
    val catchphrase: String,
    val description: String,
    val ingredientsText: String,
    val recipe: Recipe
)
