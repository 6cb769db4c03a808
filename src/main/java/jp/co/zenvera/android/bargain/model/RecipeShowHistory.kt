package jp.co.zenvera.android.bargain.model

/**
 * 表示したレシピの履歴情報
 */
data class RecipeShowHistory(
    val recipeId: Long,
    val name: String,
    val catchphrase: String,
    val imageUrl: String?
)
