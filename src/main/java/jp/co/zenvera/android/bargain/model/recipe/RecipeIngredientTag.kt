/*
 * Ingredient tag keyed by id and name with an optional thumbnail; the companion builds a fixed
 * sample with no thumbnail.
 */
package jp.co.zenvera.android.bargain.model.recipe

data class RecipeIngredientTag(val ingredientId: Long, val name: String, val thumbnailUrl: String?) {
    companion object {
        /**
         * あるサンプル
         */
        fun createSample(): RecipeIngredientTag = RecipeIngredientTag(0, "塩辛みそ", thumbnailUrl = null)
    }
}
