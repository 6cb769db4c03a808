package jp.co.zenvera.android.bargain.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "dislike_recipes"
)
/**
 * The recipe id is the whole row, stored in the column "recipeId".
 */
data class DislikeRecipeEntity(
    @PrimaryKey @ColumnInfo(name = "recipeId") val recipeId: Long
)
