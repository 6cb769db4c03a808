/*
 * Holds a recipe with its optional price, ingredients, steps and PR extras, plus nested value
 * types and a sample builder. ingredientTags is derived once at construction from ingredients and
 * keeps only entries that have an id. PerPrice derives its display label from whether the price is
 * per serving. createSampleRecipe supplies a fixed instance whose id can be chosen.
 */
package jp.co.zenvera.android.bargain.model.recipe

/**
 * レシピ
 */
data class Recipe(
    val id: Long,
    val name: String,
    val catchphrase: String,
    val totalMinutes: Int,
    val totalMinutesAppendix: String,
    val servingFor: String,
    val imageUrl: String?,
    val perPrice: PerPrice?,
    val ingredients: List<Ingredient>?,
    val steps: List<Step>?,
    val annotation: String? = null,
    val cardImageUrl: String? = null,
    val prPickupProduct: PrProduct? = null,
    val prRelatedProducts: List<PrProduct>? = null,
    val advertiser: Advertiser? = null,
) {

    /**
     * Computed in the initializer, so it reflects the ingredients passed to the constructor, and
     * copy() recomputes it for the new instance. Null ingredients give null, and an empty list
     * gives an empty list.
     */
    val ingredientTags: List<RecipeIngredientTag>? = ingredients?.mapNotNull {
        // Ingredients without an id are skipped; in the sample, the first two ingredients (ids 0
        // and 1) become tags and the last two are dropped.
        val ingredientId = it.id ?: return@mapNotNull null
        // Thumbnail is always null here because Ingredient has no image field.
        RecipeIngredientTag(ingredientId, it.name, thumbnailUrl = null)
    }

    /**
     * 単価
     *
     * @property value 単価
     * @property isDivideWithServingFor servingForベースでの単価か否か
     *
     * @property priceLabel [isDivideWithServingFor]から導出される価格ラベル情報
     */
    data class PerPrice(val value: Int, val isDivideWithServingFor: Boolean) {
        /**
         * Declared in the class body rather than the constructor, so it is left out of equals,
         * hashCode and copy.
         */
        val priceLabel: String
            get() = if (isDivideWithServingFor) "1人分" else "全量"
    }

    /**
     * 食材
     *
     * @property name 食材名
     * @property quantity 目安分量
     * @property mainly 主要な食材かどうか
     */
    data class Ingredient(
        val name: String,
        val quantity: String,
        val mainly: Boolean,
        val id: Long? = null,
    )

    data class PrProduct(
        val id: Long,
        val name: String,
        val imageUrl: String?,
        val url: String,
        val caption: String?,
        val isPickup: Boolean
    )

    data class Advertiser(
        val id: Long,
        val name: String,
    )

    /**
     * レシピ手順
     * @property title レシピ手順タイトル
     * @property description レシピ手順
     */
    data class Step(val title: String, val description: String)

    /**
     * Pass different ids to get sample recipes that are not equal to each other.
     */
    companion object {
        /**
         * あるレシピサンプル
         */
        fun createSampleRecipe(id: Long = 0): Recipe = Recipe(
            id = id,
            name = "激辛!! キムチ鍋",
            catchphrase = "癖になるからさ",
            totalMinutes = 15,
            totalMinutesAppendix = "",
            servingFor = "",
            imageUrl = "https://company.example/wp-content/themes/theme_20230816_1753/img/top/serv01.jpg",
            perPrice = PerPrice(value = 398, isDivideWithServingFor = true),
            ingredients = listOf(
                Ingredient(
                    name = "豆腐",
                    quantity = "1丁",
                    mainly = true,
                    id = 0
                ),
                Ingredient(
                    name = "豚肉",
                    quantity = "300g",
                    mainly = true,
                    id = 1
                ),
                Ingredient(
                    name = "にら",
                    quantity = "2束",
                    mainly = true
                ),
                Ingredient(
                    name = "いとこん",
                    quantity = "一袋",
                    mainly = true
                )
            ),
            steps = listOf(
                Step(title = "フライパンで炒める", description = "フライパンにサラダ油を入れて中火にかける！")
            ),
        )
    }
}
