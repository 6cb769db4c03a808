/*
 * Stores detected beacons in the CachedBeacon table and finds them by beacon_id, by
 * uuid/major/minor, or by uuid/major/minor plus address. registerCachedBeacon and the update
 * methods follow the same order. First they read a matching row under sqliteManager.lock, before
 * executeTransaction is entered. Then they change the returned object and write all its columns
 * back by _id. So each write uses the row as it was at read time. When the address is unknown,
 * updateCachedBeaconId picks, among the uuid/major/minor matches, the row nearest a given
 * position.
 */
package jp.valnerio.dao

import android.database.Cursor
import java.util.ArrayList
import jp.valnerio.Define
import jp.valnerio.entities.local.LocalCachedBeacon
import jp.valnerio.entities.sqlite.CachedBeaconTable
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil

/**
 * Singleton over the CachedBeacon table. Reads hold sqliteManager.lock and writes go through
 * executeTransaction; every read opens and closes the database itself.
 */
class CachedBeaconDao private constructor() {

    private val sqliteManager = SQLiteManager.getInstance()

    /**
     * Returns every row in the order the query yields them; an empty table gives an empty list.
     */
    internal val allCachedBeacon: List<LocalCachedBeacon> get() {
        val list = ArrayList<LocalCachedBeacon>()
        // Reads run under the manager's lock without a transaction
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase!!
            val cursor = db.rawQuery("SELECT * from CachedBeacon", null)
            val count = cursor.count
            LogUtil.d(TAG, "getAllCachedBeacon count=" + count)
            while (cursor.moveToNext()) {
                list.add(getLocalCachedBeaconlInstance(cursor))
            }
            cursor.close()
            db.close()
        }
        return list
    }

    /**
     * Deletes by beacon_id, not by _id, so every row carrying that beacon_id is removed. An id
     * with no rows deletes nothing.
     */
    internal fun deleteCachedBeacon(beaconId: Long) {
        sqliteManager.executeTransaction { db ->
            val selection = "beacon_id = ?"
            val selectionArgs = arrayOf(beaconId.toString())
            val deletedRows = db.delete("CachedBeacon", selection, selectionArgs)
            LogUtil.d(TAG, "Delete count:" + deletedRows)
        }
    }

    /**
     * When several rows share the beacon_id, only the first is mapped; returns null when none
     * match.
     */
    internal fun getCachedBeacon(beaconId: Long): LocalCachedBeacon? {
        var ret: LocalCachedBeacon? = null
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase!!
            val cursor = db.rawQuery("SELECT * from CachedBeacon WHERE beacon_id = ?", arrayOf(beaconId.toString()))
            val count = cursor.count
            if (count > 0) {
                cursor.moveToFirst()
                ret = getLocalCachedBeaconlInstance(cursor)
            }
            cursor.close()
            db.close()
        }
        return ret
    }

    /**
     * Returns all rows with these three identifiers, whatever their address. major and minor are
     * bound as strings.
     */
    internal fun getCachedBeacon(uuid: String, major: Int, minor: Int): List<LocalCachedBeacon> {
        val list = ArrayList<LocalCachedBeacon>()
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase!!
            val selection = "uuid=? AND major=? AND minor=?"
            val cursor = db.query("CachedBeacon", null, selection, arrayOf(uuid, major.toString(), minor.toString()), null, null, null, null)
            while (cursor.moveToNext()) {
                list.add(getLocalCachedBeaconlInstance(cursor))
            }
            cursor.close()
            db.close()
        }
        return list
    }

    /**
     * Narrows the match to one address; if duplicates exist, only the first is returned.
     */
    internal fun getCachedBeacon(uuid: String, major: Int, minor: Int, address: String): LocalCachedBeacon? {
        var ret: LocalCachedBeacon? = null
        synchronized(sqliteManager.lock) {
            val db = sqliteManager.open().writableDatabase!!
            val selection = "uuid=? AND major=? AND minor=? AND address=?"
            val cursor = db.query("CachedBeacon", null, selection, arrayOf(uuid, major.toString(), minor.toString(), address), null, null, null, null)
            val count = cursor.count
            if (count > 0) {
                cursor.moveToFirst()
                ret = getLocalCachedBeaconlInstance(cursor)
            }
            cursor.close()
            db.close()
        }
        return ret
    }

    /**
     * Reads columns by name; getColumnIndexOrThrow throws if the table lacks any of them.
     */
    private fun getLocalCachedBeaconlInstance(c: Cursor): LocalCachedBeacon {
        val id = c.getLong(c.getColumnIndexOrThrow("_id"))
        val uuid = c.getString(c.getColumnIndexOrThrow("uuid"))
        val major = c.getInt(c.getColumnIndexOrThrow("major"))
        val minor = c.getInt(c.getColumnIndexOrThrow("minor"))
        val address = c.getString(c.getColumnIndexOrThrow("address"))
        val lastDetected = c.getLong(c.getColumnIndexOrThrow("last_detected"))
        val rssi = c.getInt(c.getColumnIndexOrThrow("rssi"))
        val latitude = c.getDouble(c.getColumnIndexOrThrow("latitude"))
        val longitude = c.getDouble(c.getColumnIndexOrThrow("longitude"))
        val altitude = c.getDouble(c.getColumnIndexOrThrow("altitude"))
        val accuracy = c.getFloat(c.getColumnIndexOrThrow("accuracy"))
        val verticalAccuracy = c.getFloat(c.getColumnIndexOrThrow("vertical_accuracy"))
        val timelag = c.getLong(c.getColumnIndexOrThrow("timelag"))
        val detectedDistance = c.getFloat(c.getColumnIndexOrThrow("detected_distance"))
        val beaconId = c.getLong(c.getColumnIndexOrThrow("beacon_id"))

        return LocalCachedBeacon(id, uuid, major, minor, address, lastDetected, rssi, latitude,longitude, altitude, accuracy, verticalAccuracy, timelag, detectedDistance, beaconId)
    }

    /**
     * Updates the matching row in place, or inserts a new one when none is found.
     */
    internal fun registerCachedBeacon(beaconId: Long, uuid: String, major: Int, minor: Int, address: String, rssi: Int,
                                      latitude: Double, longitude: Double, altitude: Double, accuracy: Float, verticalAccuracy: Float, timelag: Long, detectedDistance: Float) {

        // A positive beaconId looks the row up by beacon_id. Otherwise, for example with beaconId
        // 0, the lookup uses uuid, major, minor and address.
        val cachedBeacon = if(beaconId > 0L) {
            getCachedBeacon(beaconId)
        } else {
            getCachedBeacon(uuid, major, minor, address)
        }

        // The update branch rewrites uuid, major, minor and the signal and position fields. It
        // keeps the stored address and beacon_id, and sets lastDetected to the current time
        // instead of a passed value.
        sqliteManager.executeTransaction { db ->
            if (cachedBeacon != null) {
                // update
                cachedBeacon.uuid = uuid
                cachedBeacon.major = major
                cachedBeacon.minor = minor
                cachedBeacon.rssi = rssi
                cachedBeacon.lastDetected = System.currentTimeMillis()
                cachedBeacon.latitude = latitude
                cachedBeacon.longitude = longitude
                cachedBeacon.altitude = altitude
                cachedBeacon.accuracy = accuracy
                cachedBeacon.verticalAccuracy = verticalAccuracy
                cachedBeacon.timelag = timelag
                cachedBeacon.detectedDistance = detectedDistance

                val selection = "_id = ?"
                val selectionArgs = arrayOf(cachedBeacon.id.toString())
                val num = db.update("CachedBeacon", CachedBeaconTable.getContentValues(cachedBeacon), selection, selectionArgs)
                LogUtil.d(TAG, "Update count:$num")
                // Returns from the lambda only, which skips the insert below.
                return@executeTransaction
            }

            // insert
            val beaconRow = LocalCachedBeacon()
            // A new row takes the given beaconId as is, including a non-positive one when the
            // lookup used the address.
            beaconRow.beaconId = beaconId
            beaconRow.uuid = uuid
            beaconRow.major = major
            beaconRow.minor = minor
            beaconRow.address = address
            beaconRow.rssi = rssi
            beaconRow.lastDetected = System.currentTimeMillis()
            beaconRow.latitude = latitude
            beaconRow.longitude = longitude
            beaconRow.altitude = altitude
            beaconRow.accuracy = accuracy
            beaconRow.verticalAccuracy = verticalAccuracy
            beaconRow.timelag = timelag
            beaconRow.detectedDistance = detectedDistance
            // insertOrThrow throws on failure instead of returning -1.
            db.insertOrThrow("CachedBeacon", null, CachedBeaconTable.getContentValues(beaconRow))
        }
    }

    /**
     * Changes only lastDetected but still writes every column back from the object read. If no row
     * matches, nothing is written.
     */
    internal fun updateCachedBeaconLastDetected(uuid: String, major: Int, minor: Int, address: String) {
        val cachedBeacon = getCachedBeacon(uuid, major, minor, address)
        sqliteManager.executeTransaction { db ->
            if (cachedBeacon != null) {
                // update
                cachedBeacon.lastDetected = System.currentTimeMillis()
                val selection = "_id = ?"
                val selectionArgs = arrayOf(cachedBeacon.id.toString())
                val num = db.update("CachedBeacon", CachedBeaconTable.getContentValues(cachedBeacon), selection, selectionArgs)
                LogUtil.d(TAG, "Update count:$num")
            }
        }
    }

    /**
     * The id goes through getCachedBeacon(Long), so it is matched against beacon_id. The found row
     * is then updated by its own _id.
     */
    internal fun updateCachedBeaconLastDetected(id: Long) {
        val cachedBeacon = getCachedBeacon(id)
        sqliteManager.executeTransaction { db ->
            if (cachedBeacon != null) {
                // update
                cachedBeacon.lastDetected = System.currentTimeMillis()
                val selection = "_id = ?"
                val selectionArgs = arrayOf(cachedBeacon.id.toString())
                val num = db.update("CachedBeacon", CachedBeaconTable.getContentValues(cachedBeacon), selection, selectionArgs)
                LogUtil.d(TAG, "Update count:$num")
            }
        }
    }

    /**
     * Sets beacon_id on a cached row. With a known address the match is exact; with
     * Define.UNKNOWN_BDADDRESS the nearest row is used.
     */
    internal fun updateCachedBeaconId(beaconId: Long, findUuid: String, findMajor: Int, findMinor: Int, findAddress: String, findLatitude: Double, findLongitude: Double) {
        val cachedBeacon: LocalCachedBeacon?
        if (findAddress != Define.UNKNOWN_BDADDRESS) {
            cachedBeacon = getCachedBeacon(findUuid, findMajor, findMinor, findAddress)
        } else {
            // Without a known address, pick the cached beacon nearest to the given position
            var nearest: LocalCachedBeacon? = null
            // Starting at Double.MAX_VALUE makes the first row that has a position the nearest so
            // far. For example, rows at distances 30 and 12 leave the row at 12. If no row has a
            // position, nearest stays null and nothing is updated.
            var distance = java.lang.Double.MAX_VALUE
            for (b in getCachedBeacon(findUuid, findMajor, findMinor)) {
                // Rows missing latitude or longitude are skipped.
                val latitude = b.latitude ?: continue
                val longitude = b.longitude ?: continue
                val ret = LibraryUtil.getDistance(findLatitude, findLongitude, latitude, longitude)
                // The strict comparison means a tie keeps the earlier row.
                if (ret < distance) {
                    nearest = b
                    distance = ret
                }
            }
            cachedBeacon = nearest
        }

        // Nothing is written when no row was found.
        sqliteManager.executeTransaction { db ->
            if (cachedBeacon != null) {
                // update
                cachedBeacon.beaconId = beaconId
                val selection = "_id = ?"
                val selectionArgs = arrayOf(cachedBeacon.id.toString())
                val num = db.update("CachedBeacon", CachedBeaconTable.getContentValues(cachedBeacon), selection, selectionArgs)
                LogUtil.d(TAG, "Update count:$num")
            }
        }
    }

    companion object {
        const val TAG = "CachedBeaconDao"

        private var instance: CachedBeaconDao? = null

        /**
         * The second null check inside synchronized stops a thread that waited on the lock from
         * creating a second instance.
         */
        internal fun getInstance(): CachedBeaconDao {
            return instance ?: synchronized(this) {
                instance ?: CachedBeaconDao().also { instance = it }
            }
        }
    }
}
