package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "dislike_recipes"
)
/**
 * The property recipeId is stored in a column named "id", so queries must use "id".
 */
data class DislikeRecipeEntity(
    @ColumnInfo(name = "id") val recipeId: Long
)
