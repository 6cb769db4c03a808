package jp.co.zenvera.android.bargain.data.entity.backyard

import jp.co.zenvera.android.bargain.data.entity.backyard.recipe.RecipeEntity
import jp.co.zenvera.android.bargain.data.serialization.LocalDateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * Sealed and serializable, so each subclass is chosen by its serial name.
 */
@Serializable
internal sealed class TopSectionContentEntity {

    abstract val name: String
    abstract val version: String

    /**
     * "recipes_v1" is the type discriminator that picks this subclass during decoding; changing it
     * stops matching payloads from parsing.
     */
    @Serializable @SerialName("recipes_v1") data class RecipesEntity(
        override val name: String,
        override val version: String,
        val content: Content
    ) : TopSectionContentEntity() {
        @Serializable data class Content(val recipes: List<RecipeItem>)
        /**
         * LocalDate is not serializable by kotlinx itself, hence the custom serializer.
         */
        @Serializable data class RecipeItem(
            @Serializable(LocalDateSerializer::class)
            val date: LocalDate,
            val catchphrase: String,
            val description: String,
            @SerialName("ingredients_text") val ingredientsText: String,
            val recipe: RecipeEntity
        )
    }

}
