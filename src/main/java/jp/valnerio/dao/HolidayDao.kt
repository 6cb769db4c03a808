/*
 * Checks whether a date string is stored in the Holiday table, and replaces the table's rows with
 * a new list. Both run under the SQLiteManager lock, so they cannot interleave with each other or
 * with other code that holds that lock.
 */
package jp.valnerio.dao

import jp.valnerio.entities.local.LocalHoliday
import jp.valnerio.entities.sqlite.HolidayTable
import jp.valnerio.manager.database.SQLiteManager

/**
 * 祝日データ
 */
internal class HolidayDao private constructor() {

    private val sqliteManager: SQLiteManager = SQLiteManager.getInstance()

    /**
     * 日付を指定して、祝日か判定
     * @return true: 祝日　false: 平日
     */
    internal fun isHoliday(date: String): Boolean {
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            val cursor = db.rawQuery("SELECT * FROM Holiday WHERE date = ?", arrayOf(date))

            // A date counts as a holiday only when some row matches the string exactly, so the
            // same date written in another format gives false.
            val isHoliday = cursor.count > 0
            cursor.close()

            return isHoliday
        }
    }

    internal fun updateHoliday(holidayList: List<String>?) {
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase

            db.beginTransaction()
            try {
                // The delete and the inserts share one transaction, so a failed insert rolls the
                // table back to its previous rows; a null list leaves the table empty.
                db.execSQL("DELETE FROM Holiday")
                holidayList?.forEach {
                    db.insertOrThrow("Holiday", null, HolidayTable.getContentValues(
                        LocalHoliday(it)
                    ))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    companion object {

        const val TAG = "HolidayDao"

        private var instance: HolidayDao? = null
        /**
         * The instance is created lazily, with a second check made under the companion object's
         * monitor.
         */
        internal fun getInstance(): HolidayDao {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = HolidayDao()
                    }
                }
            }
            return instance!!
        }
    }
}
