package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.serialization.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * おすすめレシピ.
 */
@Serializable
data class RecommendedRecipeEntity(
    @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    val catchphrase: String,
    val description: String,
    @SerialName("ingredients_text") val ingredientsText: String,
    val recipe: RecipeEntity
)
