package jp.co.zenvera.android.bargain.database.dao

import androidx.room.Dao

/**
 * Declares no queries; it only gives ZenveraDatabase a DAO to expose.
 */
@Dao
abstract class TopSectionsDao {
}
