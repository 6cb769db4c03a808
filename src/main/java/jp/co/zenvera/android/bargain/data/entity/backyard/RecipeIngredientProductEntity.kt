package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.IngredientTagEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A recipe ingredient tag with a corresponding product list
 *
 *  @see BargainProductEntity
 * */
@Serializable
data class RecipeIngredientProductEntity(
    @SerialName("recipe_ingredient_tag")
    val ingredientTag: IngredientTagEntity,
    val products: List<BargainProductEntity>
)
