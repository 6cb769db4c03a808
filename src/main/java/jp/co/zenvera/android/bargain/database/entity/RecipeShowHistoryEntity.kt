/*
 * Stores recipes that were shown, one row per recipe id, with the name, catchphrase and optional
 * image URL copied from the Recipe, so the history can be listed without loading the recipe
 * itself.
 */
package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import jp.co.zenvera.android.bargain.model.recipe.Recipe

import org.threeten.bp.LocalDateTime

@Entity(
    tableName = "recipe_show_histories"
)
data class RecipeShowHistoryEntity(
    @PrimaryKey @ColumnInfo(name = "recipe_id") val recipeId: Long,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "catchphrase") val catchphrase: String,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "showed_at") val showedAt: LocalDateTime
) {
    companion object {
        /**
         * The time comes in as a parameter instead of being read from a clock, so the caller
         * decides which timestamp is recorded.
         */
        fun fromRecipe(recipe: Recipe, dateTime: LocalDateTime): RecipeShowHistoryEntity {
            return RecipeShowHistoryEntity(
                recipeId = recipe.id,
                name = recipe.name,
                catchphrase = recipe.catchphrase,
                imageUrl = recipe.imageUrl,
                showedAt = dateTime
            )
        }
    }
}
