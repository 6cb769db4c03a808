/*
 * Saves a recipe as a memo row in recipe_memos keyed by the recipe's own id, so one recipe can
 * occupy only one row.
 */
package jp.co.zenvera.android.bargain.database.entity.memo

import androidx.room.Entity
import androidx.room.PrimaryKey
import jp.co.zenvera.android.bargain.model.memo.RecipeMemo
import jp.co.zenvera.android.bargain.model.recipe.Recipe
import org.threeten.bp.LocalDateTime

@Entity(tableName = "recipe_memos")
data class RecipeMemoEntity(
    @PrimaryKey val recipeId: Long,
    val name: String,
    val catchphrase: String,
    val imageUrl: String?,
    val createdAt: LocalDateTime
) {
    companion object {
        /**
         * createdAt is stamped with the current time at conversion, not taken from the recipe, and
         * toModel drops it again.
         */
        fun fromRecipe(recipe: Recipe) = RecipeMemoEntity(
            recipeId = recipe.id,
            name = recipe.name,
            catchphrase = recipe.catchphrase,
            imageUrl = recipe.imageUrl,
            createdAt = LocalDateTime.now()
        )
    }

    fun toModel() = RecipeMemo(
        recipeId = recipeId,
        name = name,
        catchphrase = catchphrase,
        imageUrl = imageUrl
    )
}
