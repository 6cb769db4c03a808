/*
 * Gson-mapped recipe detail holding one recipe with its products; products is nullable, so callers
 * must handle an absent list.
 */
package jp.co.zenvera.android.bargain.data.entity.backyard.recipe

import com.google.gson.annotations.SerializedName
import jp.co.zenvera.android.bargain.data.entity.backyard.BargainProductEntity

data class RecipeDetailEntity(
    @SerializedName("recipe")
    val recipe: RecipeEntity,
    @SerializedName("products")
    val products: List<BargainProductEntity>?,
)
