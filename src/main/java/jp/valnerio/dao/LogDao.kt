/*
 * Writes and reads the app's three local log tables in SQLite: ContentsLog, BeaconLog and
 * LocationLog. Every method takes the lock held by the shared SQLiteManager, opens a writable
 * database, does its work and closes the database again, so no two calls touch the database at the
 * same time. The register methods each turn their arguments into a local log object and insert one
 * row through that table's getContentValues. The read methods walk a cursor and turn each row into
 * a local log through a private mapper. The delete methods first read the rows to remove, then
 * delete them by _id.
 */
package jp.valnerio.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.util.Calendar
import jp.valnerio.entities.local.LocalBeaconLog
import jp.valnerio.entities.local.LocalContentsLog
import jp.valnerio.entities.local.LocalLocationLog
import jp.valnerio.entities.sqlite.BeaconLogTable
import jp.valnerio.entities.sqlite.ContentsLogTable
import jp.valnerio.entities.sqlite.LocationLogTable
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.enumurate.ContentLogCategory
import jp.valnerio.enumurate.TargetBeaconFlag
import jp.valnerio.manager.database.SQLiteManager

/**
 * ログ系のテーブルアクセスを提供クラス
 *
 */
class LogDao private constructor() {
    /**
     * One shared manager for the whole class; its lock is what every method synchronizes on before
     * opening the database.
     */
    private val sqliteManager = SQLiteManager.getInstance()

    /**
     * ログを登録する
     */
    internal fun registerContentsLog(
        logCategory: ContentLogCategory,
        contentsId: Long,
        beaconId: Long,
        groupId: Long,
        userGroupId: Long,
        detectedTime: Long,
        latitude: Double?,
        longitude: Double?,
        altitude: Double?,
        accuracyHorizontal: Float?,
        accuracyVertical: Float?,
        timeLag: Long
    ) {
        // 1分以内に同じ通知が登録されている場合はスキップ
        val minusMinDate = Calendar.getInstance()
        // The duplicate window is measured back from the current clock, not from detectedTime. A
        // log detected long ago is still checked against rows from the last minute.
        minusMinDate.add(Calendar.MINUTE, -1)

        // Converts the threshold to seconds, so the query compares detected_time in seconds. For
        // example, if the clock reads 600,000 ms, one minute earlier is 540,000 ms, and the
        // threshold is 540.
        val minusMin = minusMinDate.timeInMillis / 1000
        // The duplicate check and the insert below run in two separate synchronized blocks, each
        // with its own open and close of the database.
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            // A row counts as the same notice only when contents, beacon, group, user group and
            // category all match and its detected_time is at or after the threshold. A difference
            // in any one of them lets the new row through.
            val cur = db.query(
                "ContentsLog", null,
                "contents_id = ? AND beacon_id = ? AND group_id = ? AND usergroup_id = ? AND log_category = ? AND detected_time >= ?",
                arrayOf(
                    contentsId.toString(), beaconId.toString(), groupId.toString(), userGroupId.toString(),
                    logCategory.category.toString(), minusMin.toString()
                ),
                null,
                null,
                null
            )

            // Counts the matching rows by stepping through the cursor. Only whether the count is
            // zero is used.
            var count = 0
            while (cur.moveToNext()) {
                count++
            }
            cur.close()

            // One or more matches within the minute means the call ends here and nothing is
            // inserted.
            if (count > 0) {
                return
            }

            db.close()
        }

        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            // The single insert is wrapped in a transaction. If insertOrThrow throws,
            // setTransactionSuccessful is never reached, endTransaction rolls the insert back, and
            // the exception goes on to the caller.
            db.beginTransaction()
            try {
                // The row is built without an id or timezone, so those columns get whatever
                // ContentsLogTable.getContentValues and the table itself supply.
                val log = LocalContentsLog(
                    logCategory = logCategory.category,
                    contentsId = contentsId,
                    beaconId = beaconId,
                    groupId = groupId,
                    userGroupId = userGroupId,
                    detectedTime = detectedTime,
                    latitude = latitude,
                    longitude = longitude,
                    altitude = altitude,
                    accuracyHorizontal = accuracyHorizontal,
                    accuracyVertical = accuracyVertical,
                    timeLag = timeLag
                )
                // insertOrThrow raises an SQLException instead of returning -1 when the row cannot
                // be written.
                db.insertOrThrow("ContentsLog", null, ContentsLogTable.getContentValues(log))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * ログを登録する
     */
    internal fun registerBeaconLog(
        targetBeaconFlg: TargetBeaconFlag,
        beaconEvent: BeaconEvent,
        dateTime: Long,
        beaconDbId: Long,
        address: String,
        noticed: Int,
        latitude: Double?,
        longitude: Double?,
        altitude: Double?,
        accuracyHorizontal: Float?,
        accuracyVertical: Float?,
        timeLag: Long,
        rssi: Int?,
        groupIds: String,
        wildcardBeaconId: Long,
        detectedDistance: Float
    ) {
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                // Row for a beacon that was matched to a known beacon record. The database id goes
                // into beaconId, together with noticed, groupIds and wildcardBeaconId.
                val log = LocalBeaconLog(
                    logKind = targetBeaconFlg.flag,
                    eventKind = beaconEvent.flag,
                    dateTime = dateTime,
                    beaconId = beaconDbId,
                    noticed = noticed,
                    latitude = latitude,
                    longitude = longitude,
                    accuracyHorizontal = accuracyHorizontal,
                    accuracyVertical = accuracyVertical,
                    timeLag = timeLag,
                    address = address,
                    altitude = altitude,
                    rssi = rssi,
                    groupIds = groupIds,
                    wildcardBeaconId = wildcardBeaconId,
                    detectedDistance = detectedDistance
                )
                // Goes into the same BeaconLog table as the excluded, geofence and scan error
                // logs; logKind and eventKind tell these rows apart.
                db.insertOrThrow("BeaconLog", null, BeaconLogTable.getContentValues(log))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * ログを登録する
     */
    internal fun registerExcludedBeaconLog(
        targetBeaconFlg: TargetBeaconFlag,
        beaconEvent: BeaconEvent,
        dateTime: Long,
        uuid: String,
        major: Int,
        minor: Int,
        address: String,
        latitude: Double?,
        longitude: Double?,
        altitude: Double?,
        accuracyHorizontal: Float?,
        accuracyVertical: Float?,
        timeLag: Long,
        rssi: Int?,
        detectedDistance: Float
    ) {
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                // Row for a beacon that has no database id to store. It is identified by uuid,
                // major and minor instead, and leaves beaconId, noticed, groupIds and
                // wildcardBeaconId to the log object's defaults.
                val log = LocalBeaconLog(
                    logKind = targetBeaconFlg.flag,
                    eventKind = beaconEvent.flag,
                    dateTime = dateTime,
                    uuid = uuid,
                    major = major,
                    minor = minor,
                    address = address,
                    latitude = latitude,
                    longitude = longitude,
                    accuracyHorizontal = accuracyHorizontal,
                    accuracyVertical = accuracyVertical,
                    timeLag = timeLag,
                    altitude = altitude,
                    rssi = rssi,
                    detectedDistance = detectedDistance
                )
                db.insertOrThrow("BeaconLog", null, BeaconLogTable.getContentValues(log))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * ジオフェンスログを登録する
     *
     * @param targetBeaconFlag Beacon or Geofence
     * @param beaconEvent Beacon Enter or Exit
     * @param dateTime date time
     * @param geofenceId geofence id
     * @param noticed is already noticed
     * @param latitude latitude
     * @param longitude longitude
     * @param altitude altitude
     * @param accuracyHorizontal accuracy horizontal
     * @param accuracyVertical accuracy vertical
     * @param timeLag time lag
     * @param groupIds group id string
     */
    internal fun registerGeofenceLog(
        targetBeaconFlag: TargetBeaconFlag,
        beaconEvent: BeaconEvent,
        dateTime: Long,
        geofenceId: Long,
        noticed: Int,
        latitude: Double,
        longitude: Double,
        altitude: Double,
        accuracyHorizontal: Float,
        accuracyVertical: Float,
        timeLag: Long,
        groupIds: String
    ) {
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                // Geofence events use the BeaconLog table too, with the geofence id stored in the
                // beaconId field. Its location arguments are non-null, unlike those of the beacon
                // methods, and there are no rssi or distance values.
                val log = LocalBeaconLog(
                    logKind = targetBeaconFlag.flag,
                    eventKind = beaconEvent.flag,
                    dateTime = dateTime,
                    beaconId = geofenceId,
                    noticed = noticed,
                    latitude = latitude,
                    longitude = longitude,
                    accuracyHorizontal = accuracyHorizontal,
                    accuracyVertical = accuracyVertical,
                    timeLag = timeLag,
                    altitude = altitude,
                    groupIds = groupIds
                )
                db.insertOrThrow("BeaconLog", null, BeaconLogTable.getContentValues(log))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * エラーログを登録する
     */
    internal fun registerScanErrorLog(
        targetBeaconFlg: TargetBeaconFlag,
        beaconEvent: BeaconEvent,
        dateTime: Long,
        errorMessage: String
    ) {
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                // Carries only the kind, the event, the time and the error text, which goes into
                // the debug field. All other columns come from the log object's defaults.
                val log = LocalBeaconLog(
                    logKind = targetBeaconFlg.flag,
                    eventKind = beaconEvent.flag,
                    dateTime = dateTime,
                    debug = errorMessage
                )
                db.insertOrThrow("BeaconLog", null, BeaconLogTable.getContentValues(log))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * 指定日時以前のログを削除する
     */
    internal fun deleteContentsLog(before: Long) {
        // Removes at most the 100,000 newest rows with detected_time at or before the given time.
        // For example, with 100,005 such rows, the 5 oldest stay in the table. The read runs under
        // the lock on its own, before the delete block takes it again.
        val logs = getContentsLogsDescending(before, 100000L)
        // トランザクションで削除
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                // Destructuring takes the first component of each log, bound as id, and deletes
                // the row whose _id equals it, one statement per row inside the one transaction.
                for ((id) in logs) {
                    db.delete("ContentsLog", "_id = ?", arrayOf(id.toString()))
                }
                db.setTransactionSuccessful()
            } finally {
                // Without setTransactionSuccessful, for example when a delete throws, ending the
                // transaction undoes every delete made so far in this call.
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * 指定日時以前のログを削除する
     */
    internal fun deleteBeaconLog(before: Long) {
        // Same limit as for content logs, filtered on date_time: only the 100,000 newest matching
        // BeaconLog rows are removed by this call.
        val logs = getBeaconLogsDescending(before, 100000L)
        // トランザクションで削除
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                // All deletes share one transaction, so the batch is committed in one piece or not
                // at all.
                for ((id) in logs) {
                    db.delete("BeaconLog", "_id = ?", arrayOf(id.toString()))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * 位置情報ログ
     */
    internal fun registerLocationLogs(
        latitude: Double,
        longitude: Double,
        altitude: Double,
        acch: Float,
        acca: Float,
        locationDate: Long,
        localTime: Long,
        debug: String
    ) {
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                // Every location row is written with eventKind 0; no argument lets a caller choose
                // another value.
                val log = LocalLocationLog(
                    eventKind = 0,
                    latitude = latitude,
                    longitude = longitude,
                    altitude = altitude,
                    acch = acch,
                    acca = acca,
                    locationDate = locationDate,
                    localTime = localTime,
                    debug = debug
                )
                // The timestamp used later for filtering and ordering is locationDate; localTime
                // is stored beside it and not used by the queries in this class.
                db.insertOrThrow("LocationLog", null, LocationLogTable.getContentValues(log))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * 指定日時以前のログを削除する
     */
    internal fun deleteLocationLog(before: Long) {
        // Filters on location_date, not local_time, and removes at most the 100,000 newest
        // matching rows.
        val logs = getLocationLogsDescending(before, 100000L)
        // トランザクションで削除
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                for ((id) in logs) {
                    db.delete("LocationLog", "_id = ?", arrayOf(id.toString()))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * ContentsLogのカーソルからLocalLogのインスタンスに変換する
     */
    private fun getLocalContentsLogInstance(cur: Cursor): LocalContentsLog {
        // Columns are looked up by name, so the mapper does not depend on column order.
        // getColumnIndexOrThrow throws IllegalArgumentException if a named column is missing from
        // the query result.
        val id = cur.getLong(cur.getColumnIndexOrThrow("_id"))
        val logCategory = cur.getInt(cur.getColumnIndexOrThrow("log_category"))
        val contentsId = cur.getLong(cur.getColumnIndexOrThrow("contents_id"))
        val beaconId = cur.getLong(cur.getColumnIndexOrThrow("beacon_id"))
        val groupId = cur.getLong(cur.getColumnIndexOrThrow("group_id"))
        val usergroupId = cur.getLong(cur.getColumnIndexOrThrow("usergroup_id"))
        val detectedTime = cur.getLong(cur.getColumnIndexOrThrow("detected_time"))
        // timezone is only read back here. The register method above never passes it, so its value
        // comes from the defaults of the table or the log object.
        val timezone = cur.getString(cur.getColumnIndexOrThrow("timezone"))
        val detectedLatitude = cur.getDouble(cur.getColumnIndexOrThrow("latitude"))
        val detectedLongitude = cur.getDouble(cur.getColumnIndexOrThrow("longitude"))
        val detectedAltitude = cur.getDouble(cur.getColumnIndexOrThrow("altitude"))
        val accuracyHorizontal = cur.getFloat(cur.getColumnIndexOrThrow("accuracy_horizontal"))
        val accuracyVertical = cur.getFloat(cur.getColumnIndexOrThrow("accuracy_vertical"))
        val timeLag = cur.getLong(cur.getColumnIndexOrThrow("timelag"))

        return LocalContentsLog(
            id = id,
            logCategory = logCategory,
            contentsId = contentsId,
            beaconId = beaconId,
            groupId = groupId,
            userGroupId = usergroupId,
            detectedTime = detectedTime,
            timezone = timezone,
            latitude = detectedLatitude,
            longitude = detectedLongitude,
            altitude = detectedAltitude,
            accuracyHorizontal = accuracyHorizontal,
            accuracyVertical = accuracyVertical,
            timeLag = timeLag
        )
    }

    /**
     * 新しい順にリストを返す
     */
    internal fun getContentsLogsDescending(before: Long, limit: Long): List<LocalContentsLog> {
        // A zero or negative limit returns an empty list without touching the database or the
        // lock.
        if (limit <= 0) {
            return ArrayList()
        }

        val contentsLogs = ArrayList<LocalContentsLog>()
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            // The limit is joined into the SQL text, while before is bound as a string argument.
            // Rows with equal detected_time come back in no set order, so which of them fall
            // inside the limit is not fixed.
            val cur = db.rawQuery(
                "SELECT * FROM ContentsLog WHERE detected_time <= ? ORDER BY detected_time DESC LIMIT " + limit,
                arrayOf(before.toString())
            )
            // The list keeps the cursor's order, newest first.
            while (cur.moveToNext()) {
                contentsLogs.add(getLocalContentsLogInstance(cur))
            }
            cur.close()
            // Every object is built before the database closes, so the returned list does not
            // depend on an open cursor.
            db.close()
        }
        return contentsLogs
    }

    /**
     * 新しい順にリストを返す（残りは削除する）
     */
    internal fun getContentsLogsDescendingAndDeleteRest(before: Long, limit: Long): List<LocalContentsLog> {
        val contentsLogs = ArrayList<LocalContentsLog>()
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            // No LIMIT here: every row at or before the given time is read, because the rows past
            // the limit have to be visited in order to be deleted.
            val cur = db.rawQuery(
                "SELECT * FROM ContentsLog WHERE detected_time <= ? ORDER BY detected_time DESC",
                arrayOf(before.toString())
            )
            // i counts the rows seen so far. For example, with 5 matching rows and limit 3, rows 0
            // to 2 are returned newest first, and rows 3 and 4, the two oldest, are deleted. With
            // limit 0 or less, every matching row is deleted and the list is empty.
            var i = 0
            while (cur.moveToNext()) {
                val localLog = getLocalContentsLogInstance(cur)
                if (i < limit) {
                    contentsLogs.add(localLog)
                } else {
                    // Deletes by _id while the cursor is still open on the same database, one
                    // statement per row, with no transaction around them.
                    db.delete("ContentsLog", "_id = ?", arrayOf(localLog.id.toString()))
                }
                i++
            }
            cur.close()
            db.close()
        }
        return contentsLogs
    }

    /**
     * BeaconLogのカーソルからLocalLogのインスタンスに変換する
     */
    private fun getLocalBeaconLogInstance(cur: Cursor): LocalBeaconLog {
        // Reads every BeaconLog column, including those that only some register methods fill, so
        // one mapper serves matched, excluded, geofence and error rows.
        val id = cur.getLong(cur.getColumnIndexOrThrow("_id"))
        val logKind = cur.getInt(cur.getColumnIndexOrThrow("log_kind"))
        val eventKind = cur.getInt(cur.getColumnIndexOrThrow("event_kind"))
        val dateTime = cur.getLong(cur.getColumnIndexOrThrow("date_time"))
        val beaconId = cur.getLong(cur.getColumnIndexOrThrow("beacon_id"))
        val noticed = cur.getInt(cur.getColumnIndexOrThrow("noticed"))
        val latitude = cur.getDouble(cur.getColumnIndexOrThrow("latitude"))
        val longitude = cur.getDouble(cur.getColumnIndexOrThrow("longitude"))
        val accuracyHorizontal = cur.getFloat(cur.getColumnIndexOrThrow("accuracy_horizontal"))
        val accuracyVertical = cur.getFloat(cur.getColumnIndexOrThrow("accuracy_vertical"))
        val timelag = cur.getLong(cur.getColumnIndexOrThrow("timelag"))
        // The uuid column name comes from the BeaconLogTable constant, while the other column
        // names here are written out as literals.
        val uuid = cur.getString(cur.getColumnIndexOrThrow(BeaconLogTable.COLUMN_UUID))
        val major = cur.getInt(cur.getColumnIndexOrThrow("major"))
        val minor = cur.getInt(cur.getColumnIndexOrThrow("minor"))
        val address = cur.getString(cur.getColumnIndexOrThrow("address"))
        val altitude = cur.getDouble(cur.getColumnIndexOrThrow("altitude"))
        val timezone = cur.getString(cur.getColumnIndexOrThrow("timezone"))
        // rssi is read as a plain Int even though the register methods accept a null rssi.
        val rssi = cur.getInt(cur.getColumnIndexOrThrow("rssi"))
        val groupIds = cur.getString(cur.getColumnIndexOrThrow("group_ids"))
        val debug = cur.getString(cur.getColumnIndexOrThrow("debug"))
        val wildcardBeaconId = cur.getLong(cur.getColumnIndexOrThrow("wildcard_beacon_id"))
        val detectedDistance = cur.getFloat(cur.getColumnIndexOrThrow("detected_distance"))

        return LocalBeaconLog(
            id = id,
            logKind = logKind,
            eventKind = eventKind,
            dateTime = dateTime,
            beaconId = beaconId,
            noticed = noticed,
            latitude = latitude,
            longitude = longitude,
            accuracyHorizontal = accuracyHorizontal,
            accuracyVertical = accuracyVertical,
            timeLag = timelag,
            uuid = uuid,
            major = major,
            minor = minor,
            address = address,
            altitude = altitude,
            timezone = timezone,
            rssi = rssi,
            groupIds = groupIds,
            debug = debug,
            wildcardBeaconId = wildcardBeaconId,
            detectedDistance = detectedDistance
        )
    }

    /**
     * 新しい順にリストを返す
     */
    internal fun getBeaconLogsDescending(before: Long, limit: Long): List<LocalBeaconLog> {
        // Same guard as for content logs: a zero or negative limit gives an empty list at once.
        if (limit <= 0) {
            return ArrayList()
        }

        val beaconLogs = ArrayList<LocalBeaconLog>()
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            // Ordered and filtered on date_time, the column that holds the dateTime passed to each
            // register method.
            val cur = db.rawQuery(
                "SELECT * FROM BeaconLog WHERE date_time <= ? ORDER BY date_time DESC LIMIT " + limit,
                arrayOf(before.toString())
            )
            while (cur.moveToNext()) {
                beaconLogs.add(getLocalBeaconLogInstance(cur))
            }
            cur.close()
            db.close()
        }
        return beaconLogs
    }

    /**
     * 新しい順にリストを返す（残りは削除する）
     */
    internal fun getBeaconLogsDescendingAndDeleteRest(before: Long, limit: Long): List<LocalBeaconLog> {
        // Unlike getBeaconLogsDescending, there is no guard for a limit of zero or less, so such a
        // limit deletes every matching row.
        val beaconLogs = ArrayList<LocalBeaconLog>()
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            val cur = db.rawQuery(
                "SELECT * FROM BeaconLog WHERE date_time <= ? ORDER BY date_time DESC",
                arrayOf(before.toString())
            )
            var i = 0
            while (cur.moveToNext()) {
                val localLog = getLocalBeaconLogInstance(cur)
                // Rows from index limit onward are the oldest ones, because the cursor is ordered
                // newest first. Those are the ones removed.
                if (i < limit) {
                    beaconLogs.add(localLog)
                } else {
                    db.delete("BeaconLog", "_id = ?", arrayOf(localLog.id.toString()))
                }
                i++
            }
            cur.close()
            db.close()
        }
        return beaconLogs
    }

    /**
     * LocationLogのカーソルからLocalLogのインスタンスに変換する
     */
    private fun getLocalLocationLogInstance(cur: Cursor): LocalLocationLog {
        // acch and acca are read under the same names the register method uses for its accuracy
        // arguments.
        val id = cur.getLong(cur.getColumnIndexOrThrow("_id"))
        val eventKind = cur.getInt(cur.getColumnIndexOrThrow("event_kind"))
        val latitude = cur.getDouble(cur.getColumnIndexOrThrow("latitude"))
        val longitude = cur.getDouble(cur.getColumnIndexOrThrow("longitude"))
        val altitude = cur.getDouble(cur.getColumnIndexOrThrow("altitude"))
        val acch = cur.getFloat(cur.getColumnIndexOrThrow("acch"))
        val acca = cur.getFloat(cur.getColumnIndexOrThrow("acca"))
        val locationDate = cur.getLong(cur.getColumnIndexOrThrow("location_date"))
        val localTime = cur.getLong(cur.getColumnIndexOrThrow("local_time"))
        val timezone = cur.getString(cur.getColumnIndexOrThrow("timezone"))
        val debug = cur.getString(cur.getColumnIndexOrThrow("debug"))

        return LocalLocationLog(
            id = id,
            eventKind = eventKind,
            latitude = latitude,
            longitude = longitude,
            altitude = altitude,
            acch = acch,
            acca = acca,
            locationDate = locationDate,
            localTime = localTime,
            timezone = timezone,
            debug = debug
        )
    }

    /**
     * 新しい順にリストを返す
     */
    internal fun getLocationLogsDescending(before: Long, limit: Long): List<LocalLocationLog> {
        // A limit of zero or less returns an empty list before the lock is taken.
        if (limit <= 0) {
            return ArrayList()
        }

        val geofenceLogs = ArrayList<LocalLocationLog>()
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            // Selects on location_date at or before the given time, newest first, capped at limit
            // rows.
            val cur = db.rawQuery(
                "SELECT * FROM LocationLog WHERE location_date <= ? ORDER BY location_date DESC LIMIT " + limit,
                arrayOf(before.toString())
            )
            while (cur.moveToNext()) {
                geofenceLogs.add(getLocalLocationLogInstance(cur))
            }
            cur.close()
            db.close()
        }
        return geofenceLogs
    }

    /**
     * 新しい順にリストを返す（残りは削除する）
     */
    internal fun getLocationLogsDescendingAndDeleteRest(before: Long, limit: Long): List<LocalLocationLog> {
        // Reads every LocationLog row up to the given time, keeps the newest limit rows and
        // deletes the others in the loop below.
        val geofenceLogs = ArrayList<LocalLocationLog>()
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase
            val cur = db.rawQuery(
                "SELECT * FROM LocationLog WHERE location_date <= ? ORDER BY location_date DESC",
                arrayOf(before.toString())
            )
            var i = 0
            while (cur.moveToNext()) {
                val localLog = getLocalLocationLogInstance(cur)
                // With 4 matching rows and limit 1, only the newest row is returned, and the other
                // three are deleted by _id.
                if (i < limit) {
                    geofenceLogs.add(localLog)
                } else {
                    db.delete("LocationLog", "_id = ?", arrayOf(localLog.id.toString()))
                }
                i++
            }
            cur.close()
            db.close()
        }
        return geofenceLogs
    }

    /**
     * The constructor is private, so the only way to get a LogDao is through getInstance below.
     */
    companion object {
        const val TAG = "LogDao"

        /**
         * Holds the single LogDao once it is created; it stays null until the first getInstance
         * call.
         */
        private var instance: LogDao? = null

        internal fun getInstance(): LogDao {
            // Checks the field once without a lock, then again inside synchronized on the
            // companion, so that two threads racing on the first call cannot create two instances.
            return instance ?: synchronized(this) {
                instance ?: LogDao().also { instance = it }
            }
        }
    }
}
