package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * AIプランナーの提案レシピデータクラス
 * AIプランナーの提案レシピを保持
 *
 * @property recipe 提案レシピの総合情報
 * @property recipeIngredientTagProducts 提案商材リスト（食材）
 */
@Serializable
data class AiPlannerSuggestedRecipeEntity(
    @SerialName("recipe")
    val recipe: RecipeEntity,
    @SerialName("recipe_ingredient_tag_products")
    val recipeIngredientTagProducts: List<RecipeIngredientProductEntity>,
)
