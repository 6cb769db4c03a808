/*
 * A separate Room database at schema version 1 with a single table, DislikeRecipeEntity, reached
 * through its one DAO property, dislikeRecipeDao.
 */
package jp.co.zenvera.android.bargain.database

import androidx.room.Database
import androidx.room.RoomDatabase
import jp.co.zenvera.android.bargain.database.dao.DislikeRecipeDao
import jp.co.zenvera.android.bargain.database.entity.DislikeRecipeEntity

@Database(
    version = 1,
    entities = [DislikeRecipeEntity::class],
)
abstract class DislikeRecipeDatabase : RoomDatabase() {
    abstract val dislikeRecipeDao: DislikeRecipeDao

    companion object
}
