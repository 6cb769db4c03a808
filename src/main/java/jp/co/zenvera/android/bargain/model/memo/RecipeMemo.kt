/*
 * Plain immutable record of a recipe's id, name, catchphrase and optional image URL.
 */
package jp.co.zenvera.android.bargain.model.memo

data class RecipeMemo(
    val recipeId: Long,
    val name: String,
    val catchphrase: String,
    val imageUrl: String?,
)
