/*
 * Names a recipe theme by an optional numeric id and a display title.
 */
package jp.co.zenvera.android.bargain.model.aiplanner

data class RecipeTheme(
    val id: Int?,
    val title: String
) {
    companion object {
        /**
         * Fixed list of four themes in display order; the first has a null id, the rest use ids 1
         * to 3.
         */
        val themes = listOf(
            RecipeTheme(
                id = null,
                title = "今日のおすすめ"
            ),
            RecipeTheme(
                id = 1,
                title = "ボリューム満点"
            ),
            RecipeTheme(
                id = 2,
                title = "ヘルシー・あっさり"
            ),
            RecipeTheme(
                id = 3,
                title = "時短レシピ"
            )
        )
    }
}
