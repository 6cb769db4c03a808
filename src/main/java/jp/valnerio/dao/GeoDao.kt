/*
 * Stores beacon groups, user groups, contents with their send settings, target beacons and
 * geofences in SQLite, and reads them back as nested Local* objects. Each create* method takes API
 * objects and upserts them in one transaction. It first loads any existing row with the same key
 * into a Local* object, then overwrites the fields the API supplies and writes the row with
 * replaceOrThrow, so fields the API object does not set keep the values read from the existing
 * row. Readers resolve comma-separated id columns recursively: a geofence or beacon row resolves
 * into beacon groups, each group into contents and user groups, and each content into its send
 * settings. Every internal method that touches the database takes sqliteManager.lock, opens a
 * writable database and closes it before leaving the lock, and the private helpers work only on a
 * database their caller already holds. The update* methods read through a public getter, which
 * takes and releases the lock, and then take the lock again to write.
 */
package jp.valnerio.dao

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.util.Calendar
import java.util.Date
import jp.valnerio.Define
import jp.valnerio.entities.local.LocalBeaconGroup
import jp.valnerio.entities.local.LocalContentSendSetting
import jp.valnerio.entities.local.LocalContents
import jp.valnerio.entities.local.LocalGeofenceInfo
import jp.valnerio.entities.local.LocalTargetBeaconInfo
import jp.valnerio.entities.local.LocalUserGroup
import jp.valnerio.entities.sqlite.BeaconGroupTable
import jp.valnerio.entities.sqlite.ContentSendSettingTable
import jp.valnerio.entities.sqlite.ContentsTable
import jp.valnerio.entities.sqlite.GeofenceInfoTable
import jp.valnerio.entities.sqlite.TargetBeaconInfoTable
import jp.valnerio.entities.sqlite.UserGroupTable
import jp.valnerio.enumurate.BeaconEvent
import jp.valnerio.manager.database.SQLiteManager
import jp.valnerio.utils.LibraryUtil
import jp.valnerio.utils.LogUtil
import jp.valnerio.worker.api.Content
import jp.valnerio.worker.api.ContentSetting
import jp.valnerio.worker.api.Group
import jp.valnerio.worker.api.Usergroup
import jp.valnerio.worker.api.beacon.Beacon
import jp.valnerio.worker.api.beacon.Geofence
import jp.valnerio.worker.api.wildcardbeacon.ResponseData

/**
 * Singleton DAO; the private constructor means instances are obtained only through getInstance.
 */
class GeoDao private constructor() {
    companion object {
        const val TAG = "GeoDao"

        // singleton {
        private var instance: GeoDao? = null

        /**
         * Checks for an instance without locking, then checks again while holding the companion's
         * monitor, so two threads that both pass the first check still construct only one GeoDao.
         */
        internal fun getInstance(): GeoDao {
            if (instance == null)
                synchronized(this) {
                    if (instance == null)
                        instance = GeoDao()
                }
            return instance!!
        }
        // }
    }

    /**
     * Shared SQLite helper; its lock serializes every database section in this class, and each
     * section opens and closes its own connection through it.
     */
    private val sqliteManager = SQLiteManager.getInstance()

    /**
     * Upserts each send setting by its own id inside the caller's transaction and on the caller's
     * db, attaching it to contentId. Settings of this content that are absent from the list are
     * neither touched nor removed. A failing replaceOrThrow propagates and aborts the caller's
     * whole transaction.
     */
    private fun createContentSettings(db: SQLiteDatabase, contentSettings: List<ContentSetting>, contentId: Long) {
        for (contentSetting in contentSettings) {
            // Starts from a blank setting, which is replaced by the stored row when one exists for
            // this id.
            var contentSendSetting = LocalContentSendSetting()
            val cur = db.rawQuery("SELECT * from ${ContentSendSettingTable.TABLE_NAME} WHERE ${ContentSendSettingTable.COLUMN_ID} = ?", arrayOf(contentSetting.contentSendSettingId.toString()))
            if (cur.count > 0) {
                cur.moveToFirst()
                contentSendSetting = getLocalContentSendSettingInstance(db, cur)
            }
            cur.close()

            contentSendSetting.id = contentSetting.contentSendSettingId
            contentSendSetting.contentsId = contentId
            contentSendSetting.isNopopNatlholiday = contentSetting.isNopopNatlholiday
            contentSendSetting.nopopDate = contentSetting.nopopDate
            contentSendSetting.popupDay = contentSetting.popupDay
            contentSendSetting.popupStartTime = contentSetting.popupStartTime
            contentSendSetting.popupEndTime = contentSetting.popupEndTime

            db.replaceOrThrow(ContentSendSettingTable.TABLE_NAME, null, ContentSendSettingTable.getContentValues(contentSendSetting))
        }
    }

    /**
     * Picks one beacon out of several rows that matched the same signal. Beacons with at least one
     * resolved group are preferred; the position decides among them. Example: with A (two groups),
     * B (none) and C (one group), only A and C are compared by distance.
     */
    private fun findNearestTargetBeacon(beaconList: List<LocalTargetBeaconInfo>, latitude: Double, longitude: Double): LocalTargetBeaconInfo? {
        var candidates = ArrayList<LocalTargetBeaconInfo>()
        for (beacon in beaconList) {
            if (beacon.groups.size > 0)
                candidates.add(beacon)
        }
        // No beacon resolved any group, so every beacon becomes a candidate instead of returning
        // null.
        if (candidates.size <= 0) {
            candidates = ArrayList()
            for (beacon in beaconList)
                candidates.add(beacon)
        }

        var nearest: LocalTargetBeaconInfo? = null
        // Latitude and longitude both equal to -1.0 mean no position. In that case only beacons
        // with an empty address qualify, and the loop keeps the last such candidate in list order.
        // If none has an empty address, the result is null.
        if (latitude == -1.0 && longitude == -1.0) {
            for (beacon in candidates) {
                if (beacon.address.isEmpty())
                    nearest = beacon
            }
        } else {
            var minDistance = Double.MAX_VALUE
            for (beacon in candidates) {
                // Distance comes from LibraryUtil.getDistance; the beacon's stored coordinates are
                // compared with the caller's position.
                val distance = LibraryUtil.getDistance(latitude, longitude, beacon.latitude, beacon.longitude)

                // The comparison is strict, so when two beacons are equally far the earlier one in
                // the list wins.
                if (distance < minDistance) {
                    nearest = beacon
                    minDistance = distance
                }
            }
        }
        return nearest
    }

    /**
     * Resolves one entry of a comma-separated group-id column. An empty entry, such as the result
     * of splitting an empty string or the middle of "3,,7", returns null without a query. An id
     * with no row also returns null, so callers simply skip it.
     */
    private fun getBeaconGroup(db: SQLiteDatabase, beaconGroupId: String): LocalBeaconGroup? {
        var result: LocalBeaconGroup? = null
        if (beaconGroupId.isNotEmpty()) {
            val cur = db.rawQuery("SELECT * from ${BeaconGroupTable.TABLE_NAME} WHERE ${BeaconGroupTable.COLUMN_ID} = ?", arrayOf(beaconGroupId))
            if (cur.count > 0) {
                cur.moveToFirst()
                // The id is parsed again to scope user-group lookups to this group. A non-numeric
                // id that still matched a row would throw NumberFormatException here.
                result = getLocalBeaconGroupInstance(db, cur, beaconGroupId.toLong())
            }
            cur.close()
        }

        return result
    }

    private fun getContent(db: SQLiteDatabase, contentId: String): LocalContents? {
        var result: LocalContents? = null
        if (contentId.isNotEmpty()) {
            val cur = db.rawQuery("SELECT * from ${ContentsTable.TABLE_NAME} WHERE ${ContentsTable.COLUMN_ID} = ?", arrayOf(contentId))
            if (cur.count > 0) {
                cur.moveToFirst()
                result = getLocalContentsInstance(db, cur)
            }
            cur.close()
        }
        return result
    }

    /**
     * Builds a beacon group from the current cursor row. Each of the three id columns is split on
     * commas. The raw lists keep every entry, including empty ones. The resolved lists hold only
     * ids that have rows. Example: a content column "3,,9", where 9 has no row, gives the id list
     * ["3","","9"] and a content list holding only content 3.
     */
    private fun getLocalBeaconGroupInstance(db: SQLiteDatabase, c: Cursor, groupId: Long): LocalBeaconGroup {
        val contentIdList = ArrayList<String>()
        for (id in c.getString(c.getColumnIndexOrThrow(BeaconGroupTable.COLUMN_CONTENT_ID_LIST)).split(","))
            contentIdList.add(id)

        val conditionalContentIdList = ArrayList<String>()
        for (id in c.getString(c.getColumnIndexOrThrow(BeaconGroupTable.COLUMN_CONDITONAL_CONTENT_ID_LIST)).split(","))
            conditionalContentIdList.add(id)

        val userGroupIdList = ArrayList<String>()
        for (id in c.getString(c.getColumnIndexOrThrow(BeaconGroupTable.COLUMN_USERGROUP_ID_LIST)).split(","))
            userGroupIdList.add(id)

        val contentList = ArrayList<LocalContents>()
        for (contentId in contentIdList) {
            val content = getContent(db, contentId)
            if (content != null)
                contentList.add(content)
        }

        val conditionalContentList = ArrayList<LocalContents>()
        for (contentId in conditionalContentIdList) {
            val content = getContent(db, contentId)
            if (content != null)
                conditionalContentList.add(content)
        }

        val userGroupList = ArrayList<LocalUserGroup>()
        for (userGroupId in userGroupIdList) {
            // User groups are looked up by both their own id and this group's id, so a user-group
            // id resolves only to the row that belongs to this beacon group.
            val userGroup = getUserGroup(db, userGroupId, groupId)
            if (userGroup != null)
                userGroupList.add(userGroup)
        }

        // The constructor receives both the resolved objects and the raw id lists. Writers later
        // persist from the id lists, so ids without rows survive a round trip.
        return LocalBeaconGroup(
                c.getLong(c.getColumnIndexOrThrow(BeaconGroupTable.COLUMN_ID)),
                c.getString(c.getColumnIndexOrThrow(BeaconGroupTable.COLUMN_NAME)),
                c.getString(c.getColumnIndexOrThrow(BeaconGroupTable.COLUMN_TYPE)),
                c.getString(c.getColumnIndexOrThrow(BeaconGroupTable.COLUMN_EXTRA_INFO)),
                contentList,
                conditionalContentList,
                userGroupList,
                contentIdList,
                conditionalContentIdList,
                userGroupIdList
        )
    }

    /**
     * Maps the cursor's current row into a send setting. It does not move the cursor or run any
     * query.
     */
    private fun getLocalContentSendSettingInstance(db: SQLiteDatabase, c: Cursor): LocalContentSendSetting {
        return LocalContentSendSetting(
                c.getLong(c.getColumnIndexOrThrow(ContentSendSettingTable.COLUMN_ID)),
                c.getLong(c.getColumnIndexOrThrow(ContentSendSettingTable.COLUMN_COTENTS_ID)),
                c.getString(c.getColumnIndexOrThrow(ContentSendSettingTable.COLUMN_POPUP_DAY)),
                c.getString(c.getColumnIndexOrThrow(ContentSendSettingTable.COLUMN_POPUP_START_TIME)),
                c.getString(c.getColumnIndexOrThrow(ContentSendSettingTable.COLUMN_POPUP_END_TIME)),
                c.getInt(c.getColumnIndexOrThrow(ContentSendSettingTable.COLUMN_IS_NOPOP_NATLHOLIDAY)),
                c.getString(c.getColumnIndexOrThrow(ContentSendSettingTable.COLUMN_NOPOP_DATE))
        )
    }

    /**
     * Builds a content from the current row and attaches all of its send settings. A content with
     * no settings gets an empty list.
     */
    private fun getLocalContentsInstance(db: SQLiteDatabase, c: Cursor): LocalContents {
        val contentId = c.getLong(c.getColumnIndexOrThrow(ContentsTable.COLUMN_ID))

        // This uses a separate cursor, so the caller's cursor c stays on its row for the column
        // reads below.
        var cur = db.rawQuery("SELECT * from ${ContentSendSettingTable.TABLE_NAME} WHERE ${ContentSendSettingTable.COLUMN_COTENTS_ID} = ?", arrayOf(contentId.toString()))
        val contentSendSettingList = ArrayList<LocalContentSendSetting>()
        while (cur.moveToNext()) {
            contentSendSettingList.add(getLocalContentSendSettingInstance(db, cur))
        }
        cur.close()

        return LocalContents(
                contentId,
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_URL)),
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_RICH_URL)),
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONETNT_IMAGE_URL)),
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_TITLE)),
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_MESSAGE)),
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_THUMBNAIL_RECT)),
                c.getInt(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_POPUP_INTERVAL)),
                c.getInt(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_POPUP_EVENT)),
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_PUB_FROM)),
                c.getString(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONTENT_PUB_TO)),
                c.getLong(c.getColumnIndexOrThrow(ContentsTable.COLUMN_CONDITIONAL_CONTENT_EXPIRES)),
                contentSendSettingList
        )
    }

    /**
     * Builds a geofence from the current row, resolving its comma-separated group ids through
     * getBeaconGroup. The raw id string is kept alongside the resolved groups. Missing or empty
     * ids are dropped from the group list only.
     */
    private fun getLocalGeofenceInfoInstance(db: SQLiteDatabase, c: Cursor): LocalGeofenceInfo {
        val groupIds = c.getString(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_GROUP_IDS))

        val groupList = ArrayList<LocalBeaconGroup>()
        for (groupIdStr in groupIds.split(",")) {
            val group = getBeaconGroup(db, groupIdStr)
            if (group != null)
                groupList.add(group)
        }

        return LocalGeofenceInfo(
                c.getLong(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_ID)),
                c.getString(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_NAME)),
                c.getDouble(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_LONGITUDE)),
                c.getDouble(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_LATITUDE)),
                c.getDouble(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_ALTITUDE)),
                c.getDouble(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_RADIUS)),
                c.getInt(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_NOTIFIED_ENTER)) == 1,
                c.getInt(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_NOTIFIED_EXIT)) == 1,
                c.getLong(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_FIRST_ENTER_TIME)),
                c.getLong(c.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_FIRST_EXIT_TIME)),
                groupIds,
                groupList
        )
    }

    /**
     * Builds a target beacon from the current row, resolving its groups the same way as a geofence
     * does. The group-id column is read twice: once to resolve groups and once as the raw string.
     */
    private fun getLocalTargetBeaconInfoInstance(db: SQLiteDatabase, c: Cursor): LocalTargetBeaconInfo {
        val groups = ArrayList<LocalBeaconGroup>()
        val groupIdList = c.getString(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_GROUP_IDS))
        for (groupIdStr in groupIdList.split(",")) {
            val group = getBeaconGroup(db, groupIdStr)
            if (group != null)
                groups.add(group)
        }

        // The last detection is stored as epoch seconds. A value of 0 or below reads as null.
        // Otherwise it is multiplied into milliseconds for Date, so 86400 becomes Date(86400000).
        val lastDetectedSeconds = c.getLong(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_LAST_DETECTED))
        return LocalTargetBeaconInfo(
                c.getLong(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_ID)),
                c.getLong(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_WILDCARD_ID)),
                c.getString(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_NAME)),
                c.getString(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_UUID)),
                c.getInt(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_MAJOR)),
                c.getInt(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_MINOR)),
                c.getDouble(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_LONGITUDE)),
                c.getDouble(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_LATITUDE)),
                c.getDouble(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_ALTITUDE)),
                c.getString(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_ADDRESS)),
                c.getInt(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_PROXIMITY)),
                if (lastDetectedSeconds > 0) Date(lastDetectedSeconds * 1000) else null,
                c.getInt(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_PRIORITY)),
                c.getInt(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_TARGET_BEACON)),
                c.getInt(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_CONTENT_POPUP_NG)),
                c.getString(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_GROUP_IDS)),
                groups,
                c.getString(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_ATTRIBUTES_JSON)),
                c.getInt(c.getColumnIndexOrThrow(TargetBeaconInfoTable.COLUMN_WILDCARD_DETECTED)) == 1
        )
    }

    /**
     * Builds a user group from the current row. It splits and resolves content and
     * conditional-content ids the same way a beacon group does, but it has no nested user groups.
     */
    private fun getLocalUserGroupInstance(db: SQLiteDatabase, c: Cursor): LocalUserGroup {

        val contentIdList = ArrayList<String>()
        for (id in c.getString(c.getColumnIndexOrThrow(UserGroupTable.COLUMN_CONTENT_ID_LIST)).split(","))
            contentIdList.add(id)

        val conditionalContentIdList = ArrayList<String>()
        for (id in c.getString(c.getColumnIndexOrThrow(UserGroupTable.COLUMN_CONDITONAL_CONTENT_ID_LIST)).split(","))
            conditionalContentIdList.add(id)

        val contentList = ArrayList<LocalContents>()
        for (contentId in contentIdList) {
            val content = getContent(db, contentId)
            if (content != null)
                contentList.add(content)
        }

        val conditionalContentList = ArrayList<LocalContents>()
        for (contentId in conditionalContentIdList) {
            val content = getContent(db, contentId)
            if (content != null)
                conditionalContentList.add(content)
        }

        return LocalUserGroup(
                c.getLong(c.getColumnIndexOrThrow(UserGroupTable.COLUMN_ID)),
                c.getString(c.getColumnIndexOrThrow(UserGroupTable.COLUMN_NAME)),
                c.getString(c.getColumnIndexOrThrow(UserGroupTable.COLUMN_EXTRA_INFO)),
                c.getLong(c.getColumnIndexOrThrow(UserGroupTable.COLUMN_GROUP_ID)),
                contentList,
                conditionalContentList,
                contentIdList,
                conditionalContentIdList
        )
    }

    /**
     * Looks up a user group by the composite key of its own id and its parent beacon group id. An
     * empty id returns null without querying, as does a key with no row.
     */
    private fun getUserGroup(db: SQLiteDatabase, userGroupId: String, groupId: Long): LocalUserGroup? {
        var result: LocalUserGroup? = null
        if (userGroupId.isNotEmpty()) {
            val cur = db.rawQuery("SELECT * from ${UserGroupTable.TABLE_NAME} WHERE ${UserGroupTable.COLUMN_ID} = ? AND ${UserGroupTable.COLUMN_GROUP_ID} = ?", arrayOf(userGroupId, groupId.toString()))
            if (cur.count > 0) {
                cur.moveToFirst()
                result = getLocalUserGroupInstance(db, cur)
            }
            cur.close()
        }

        return result
    }

    /**
     * Upserts beacon groups from the API in one transaction. If any replaceOrThrow throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back every group written
     * earlier in the call.
     */
    internal fun createBeaconGroup(groupList: List<Group>) {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                for (group in groupList) {

                    // Negative group ids are skipped. Id 0 is accepted, and it is the row that
                    // getWholeGeofenceGroup reads and deleteWholeGeofenceGroup removes.
                    if (group.groupId < 0)
                        continue

                    var beaconGroup = LocalBeaconGroup()
                    val cur = db.rawQuery("SELECT * from ${BeaconGroupTable.TABLE_NAME} WHERE ${BeaconGroupTable.COLUMN_ID} = ?", arrayOf(group.groupId.toString()))
                    if (cur.count > 0) {
                        cur.moveToFirst()
                        // Loading the existing row also resolves its contents and user groups,
                        // because getLocalBeaconGroupInstance does that while building the object.
                        beaconGroup = getLocalBeaconGroupInstance(db, cur, group.groupId)
                    }
                    cur.close()

                    beaconGroup.id = group.groupId
                    beaconGroup.name = group.name
                    beaconGroup.extraInfo = group.extraInfo
                    beaconGroup.type = group.groupType.toString()
                    // Kotlin split keeps empty pieces, so an empty API string becomes [""].
                    // Readers treat that entry as no id.
                    beaconGroup.contentIdList = group.contentIds.split(",")
                    beaconGroup.conditionalContentIdList = group.conditionalContentIds.split(",")
                    beaconGroup.userGroupIdList = group.usergroupIds.split(",")

                    db.replaceOrThrow(BeaconGroupTable.TABLE_NAME, null, BeaconGroupTable.getContentValues(beaconGroup))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * Registers API beacons that are not yet stored under a non-zero id with the same uuid, major,
     * minor and address. A beacon that already matches is skipped entirely, so its stored fields
     * are not refreshed by this call.
     */
    internal fun createBeacons(beaconList: List<Beacon>) {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                for (beacon in beaconList) {
                    // Rows with id 0 never count as a match here. The uuid is compared exactly as
                    // the API sent it, while stored values pass through normalizeUUID.
                    val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_ID} != 0 AND ${TargetBeaconInfoTable.COLUMN_UUID} = ? AND ${TargetBeaconInfoTable.COLUMN_MAJOR} = ? AND ${TargetBeaconInfoTable.COLUMN_MINOR} = ? AND ${TargetBeaconInfoTable.COLUMN_ADDRESS} = ?",
                            arrayOf(beacon.uuid, beacon.major.toString(), beacon.minor.toString(), beacon.address))
                    val count = cur.count
                    cur.close()
                    if (count == 0) {
                        val beaconId = beacon.beaconId
                        LogUtil.d(TAG, "register beacon: $beaconId")

                        // A row may already exist under this beacon id with different identifying
                        // fields. Loading it keeps fields this method does not set, such as the
                        // wildcard-detected flag.
                        var targetBeaconInfo = LocalTargetBeaconInfo()
                        val curById = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_ID} = ?", arrayOf(beaconId.toString()))
                        if (curById.count > 0) {
                            curById.moveToFirst()
                            targetBeaconInfo = getLocalTargetBeaconInfoInstance(db, curById)
                        }
                        curById.close()

                        targetBeaconInfo.id = beaconId
                        targetBeaconInfo.name = beacon.name
                        targetBeaconInfo.uuid = LibraryUtil.normalizeUUID(beacon.uuid)
                        // These !! reads throw NullPointerException when the API left the field
                        // null. The exception leaves the try without setTransactionSuccessful,
                        // which rolls back every beacon registered earlier in this call.
                        targetBeaconInfo.major = beacon.major!!
                        targetBeaconInfo.minor = beacon.minor!!
                        targetBeaconInfo.address = beacon.address
                        targetBeaconInfo.wildCardId = beacon.wildcardId
                        targetBeaconInfo.priority = beacon.priority
                        targetBeaconInfo.targetBeacon = beacon.isTargetbeacon
                        targetBeaconInfo.longitude = beacon.longitude!!
                        targetBeaconInfo.latitude = beacon.latitude!!
                        targetBeaconInfo.altitude = beacon.altitude
                        targetBeaconInfo.proximity = beacon.proximity
                        targetBeaconInfo.contentPopupNg = beacon.isPopupNg
                        targetBeaconInfo.attributesJson = beacon.attributesJson
                        // A freshly registered beacon starts with no detection time, even if the
                        // row it replaces had one.
                        targetBeaconInfo.lastDetected = null
                        // The raw comma-separated group string is stored, and groups are resolved
                        // only on read.
                        targetBeaconInfo.groupIds = beacon.groups

                        db.replaceOrThrow(TargetBeaconInfoTable.TABLE_NAME, null, TargetBeaconInfoTable.getContentValues(targetBeaconInfo))
                    }
                }

                db.setTransactionSuccessful()

            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * Upserts contents and then their send settings, all in one transaction. Because the existing
     * row is loaded first, fields the API does not supply, such as conditionalContentExpires, keep
     * their stored values.
     */
    internal fun createContents(contentList: List<Content>) {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                for (content in contentList) {
                    LogUtil.d(TAG, "createContents contentId:" + content.contentId)
                    var contents = LocalContents()
                    val cur = db.rawQuery("SELECT * from ${ContentsTable.TABLE_NAME} WHERE ${ContentsTable.COLUMN_ID} = ?", arrayOf(content.contentId.toString()))
                    if (cur.count > 0) {
                        cur.moveToFirst()
                        contents = getLocalContentsInstance(db, cur)
                    }
                    cur.close()

                    contents.id = content.contentId
                    contents.contentUrl = content.contentUrlAndroid
                    contents.contentRichUrl = content.contentRichUrlAndroid
                    contents.contentImageUrl = content.contentImgUrlAndroid
                    contents.contentTitle = content.contentTitle
                    contents.contentMessage = content.contentMsg
                    contents.contentThumbnailRect = content.contentThumbnailRectAndroid
                    contents.contentPopupInterval = content.contentPopupInterval
                    // A null popup event throws here and rolls back all contents and settings
                    // written in this call.
                    contents.contentPopupEvent = content.contentPopupEvent!!
                    contents.contentPubFrom = content.contentPubFrom
                    contents.contentPubTo = content.contentPubTo

                    db.replaceOrThrow(ContentsTable.TABLE_NAME, null, ContentsTable.getContentValues(contents))

                    // A null settings list leaves the stored settings of this content unchanged. A
                    // non-null list upserts only the settings it contains.
                    val contentSettings = content.contentSettings
                    if (contentSettings != null) {
                        createContentSettings(db, contentSettings, content.contentId)
                    }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }


    /**
     * Replaces the geofence list. First it removes every geofence whose enter notification has not
     * fired, then it upserts the API list. Example: with stored A (notified_enter 1) and B (0),
     * and an API list of B and C: B is deleted and rewritten without its old status, A is kept
     * even though it is absent from the list, and C is inserted.
     */
    internal fun createGeofence(geofenceList: List<Geofence>) {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                val selectProximityGeofenceQuery = "SELECT * from ${GeofenceInfoTable.TABLE_NAME} WHERE ${GeofenceInfoTable.COLUMN_NOTIFIED_ENTER} = 0"
                val cur = db.rawQuery(selectProximityGeofenceQuery, arrayOf<String>())
                while (cur.moveToNext()) {
                    // Each matching row is deleted by its id while the cursor over the same table
                    // is still open.
                    db.delete(GeofenceInfoTable.TABLE_NAME, GeofenceInfoTable.COLUMN_ID + " = ?",
                            arrayOf(cur.getLong(cur.getColumnIndexOrThrow(GeofenceInfoTable.COLUMN_ID)).toString()))
                }
                cur.close()

                for (geofence in geofenceList) {
                    val geofenceId = geofence.geofenceId
                    var geofenceInfo = LocalGeofenceInfo()
                    // Only geofences that survived the deletion step are found here, so their
                    // notification flags and first enter/exit times carry over into the rewritten
                    // row.
                    val curById = db.rawQuery("SELECT * from ${GeofenceInfoTable.TABLE_NAME} WHERE ${GeofenceInfoTable.COLUMN_ID} = ?", arrayOf(geofenceId.toString()))
                    if (curById.count > 0) {
                        curById.moveToFirst()
                        geofenceInfo = getLocalGeofenceInfoInstance(db, curById)
                    }
                    curById.close()

                    geofenceInfo.id = geofenceId
                    geofenceInfo.name = geofence.name
                    // A null coordinate, altitude or radius throws here. The rollback also undoes
                    // the deletions made at the start of this call.
                    geofenceInfo.latitude = geofence.latitude!!
                    geofenceInfo.longitude = geofence.longitude!!
                    geofenceInfo.altitude = geofence.altitude!!
                    geofenceInfo.radius = geofence.radius!!
                    geofenceInfo.groupIds = geofence.groups

                    db.replaceOrThrow(GeofenceInfoTable.TABLE_NAME, null, GeofenceInfoTable.getContentValues(geofenceInfo))
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * Upserts user groups keyed by the pair of user-group id and beacon-group id. An entry is
     * skipped when either id is negative.
     */
    internal fun createUserGroup(userGroupList: List<Usergroup>) {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                for (userGroup in userGroupList) {
                    if (userGroup.groupId < 0 || userGroup.usergroupId < 0)
                        continue

                    var localUserGroup = LocalUserGroup()
                    val cur = db.rawQuery("SELECT * from ${UserGroupTable.TABLE_NAME} WHERE ${UserGroupTable.COLUMN_ID} = ? AND ${UserGroupTable.COLUMN_GROUP_ID} = ?",
                            arrayOf(userGroup.usergroupId.toString(), userGroup.groupId.toString()))
                    if (cur.count > 0) {
                        cur.moveToFirst()
                        localUserGroup = getLocalUserGroupInstance(db, cur)
                    }
                    cur.close()

                    localUserGroup.id = userGroup.usergroupId
                    localUserGroup.name = userGroup.name
                    localUserGroup.extraInfo = userGroup.extraInfo
                    localUserGroup.groupId = userGroup.groupId
                    localUserGroup.contentIdList = userGroup.contentIds.split(",")
                    localUserGroup.conditionalContentIdList = userGroup.conditionalContentIds.split(",")

                    db.replaceOrThrow(UserGroupTable.TABLE_NAME, null, UserGroupTable.getContentValues(localUserGroup))
                }

                db.setTransactionSuccessful()

            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * Stores a beacon that a wildcard lookup identified, in one transaction. The identifying
     * fields come from the detected signal. The name, position, proximity, attributes and groups
     * come from the response. Fields not set here, such as the wildcard id, priority and popup
     * flag, keep any stored values.
     */
    internal fun createWildcardDetectedBeacon(findUuid: String, findMajor: Int, findMinor: Int, findAddress: String, res: ResponseData) {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                val beaconId = res.beaconId

                var targetBeaconInfo = LocalTargetBeaconInfo()
                val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_ID} = ?", arrayOf(beaconId.toString()))
                if (cur.count > 0) {
                    cur.moveToFirst()
                    targetBeaconInfo = getLocalTargetBeaconInfoInstance(db, cur)
                }
                cur.close()

                targetBeaconInfo.id = beaconId
                targetBeaconInfo.name = res.name
                targetBeaconInfo.uuid = LibraryUtil.normalizeUUID(findUuid)
                targetBeaconInfo.major = findMajor
                targetBeaconInfo.minor = findMinor
                targetBeaconInfo.address = findAddress
                // The detection time is set to now, so deleteNonDetectedBeacon keeps this row
                // until it has gone undetected for a day.
                targetBeaconInfo.lastDetected = Date()
                // The beacon is marked as a target only when the response lists groups. An empty
                // group string gives 0, and "5" gives 1.
                targetBeaconInfo.targetBeacon = if (res.groupIds.length > 0) 1 else 0
                targetBeaconInfo.latitude = res.latitude
                targetBeaconInfo.longitude = res.longitude
                targetBeaconInfo.altitude = res.altitude
                targetBeaconInfo.proximity = res.proximity
                targetBeaconInfo.attributesJson = res.attributesJson
                // This flag is what findWildcardDetectedBeacon selects on.
                targetBeaconInfo.wildcardDetected = true
                targetBeaconInfo.groupIds = res.groupIds

                db.replaceOrThrow(TargetBeaconInfoTable.TABLE_NAME, null, TargetBeaconInfoTable.getContentValues(targetBeaconInfo))

                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close()
        }
    }

    /**
     * Deletes the beacon row with this id. A missing id changes nothing.
     */
    internal fun deleteBeacon(beaconId: Long) {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                db.delete(TargetBeaconInfoTable.TABLE_NAME, TargetBeaconInfoTable.COLUMN_ID + " = ?", arrayOf(beaconId.toString()))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close();
        }
    }

    /**
     * Removes beacons whose last detection is at or before one calendar day ago, compared in epoch
     * seconds. Example: at 200000 seconds the cutoff is usually 113600, so a row at 113600 is
     * deleted and one at 113601 stays. A stored 0 also matches, while an SQL NULL never satisfies
     * <= and stays.
     */
    internal fun deleteNonDetectedBeacon() {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, -1)
                db.delete(TargetBeaconInfoTable.TABLE_NAME, TargetBeaconInfoTable.COLUMN_LAST_DETECTED + " <= ?", arrayOf((calendar.time.time / 1000).toString()))

                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close();
        }
    }

    /**
     * Deletes only the beacon group with id 0, the row read by getWholeGeofenceGroup.
     */
    internal fun deleteWholeGeofenceGroup() {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            db.beginTransaction()
            try {
                db.delete(BeaconGroupTable.TABLE_NAME, BeaconGroupTable.COLUMN_ID + " = ?", arrayOf("0"))
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            db.close();
        }
    }

    /**
     * Finds the stored beacon for a detected signal. Rows with id 0 are never returned. Stored
     * uuids are written through normalizeUUID, so uuid must arrive in that form to match. With no
     * match it returns null, with one match it returns that row, and with several it picks one
     * through findNearestTargetBeacon using the given position.
     */
    internal fun findBeacon(uuid: String, major: Int, minor: Int, address: String, latitude: Double, longitude: Double): LocalTargetBeaconInfo? {
        LogUtil.d(TAG, "findBeacon $uuid $major $minor $address $latitude $longitude")
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            var result: LocalTargetBeaconInfo? = null
            val beaconList = ArrayList<LocalTargetBeaconInfo>()
            if (address != Define.UNKNOWN_BDADDRESS) {
                // When the hardware address is known, the address and uuid alone select rows, and
                // major and minor are ignored.
                var cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_ID} != 0 AND ${TargetBeaconInfoTable.COLUMN_UUID} = ? AND ${TargetBeaconInfoTable.COLUMN_ADDRESS} = ?",
                        arrayOf(uuid, address))
                while (cur.moveToNext()) {
                    beaconList.add(getLocalTargetBeaconInfoInstance(db, cur))
                }
                cur.close()

                // if beacon is not found, check whether it exists in the master without an address
                if (beaconList.size == 0) {
                    // The fallback matches only rows stored with an empty address. A row
                    // registered under a different address does not match here.
                    cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_ID} != 0 AND ${TargetBeaconInfoTable.COLUMN_UUID} = ? AND ${TargetBeaconInfoTable.COLUMN_MAJOR} = ? AND ${TargetBeaconInfoTable.COLUMN_MINOR} = ? AND ${TargetBeaconInfoTable.COLUMN_ADDRESS} = ?",
                            arrayOf(uuid, major.toString(), minor.toString(), ""))
                    while (cur.moveToNext()) {
                        beaconList.add(getLocalTargetBeaconInfoInstance(db, cur))
                    }
                    cur.close()
                }
            } else {
                // When the address is unknown, the match uses uuid, major and minor regardless of
                // the stored address, so several rows may come back.
                val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_ID} != 0 AND ${TargetBeaconInfoTable.COLUMN_UUID} = ? AND ${TargetBeaconInfoTable.COLUMN_MAJOR} = ? AND ${TargetBeaconInfoTable.COLUMN_MINOR} = ?",
                        arrayOf(uuid, major.toString(), minor.toString()))
                while (cur.moveToNext()) {
                    beaconList.add(getLocalTargetBeaconInfoInstance(db, cur))
                }
                cur.close()
            }

            if (beaconList.size > 0) {
                if (beaconList.size > 1)
                    result = findNearestTargetBeacon(beaconList, latitude, longitude)
                else
                    result = beaconList.get(0)
            }

            db.close()

            return result
        }
    }

    /**
     * Returns a stored wildcard beacon, meaning a row with a non-zero wildcard id, matching the
     * uuid and, when major is given, the major as well. When several rows match, the first row the
     * cursor returns is used. The query has no ORDER BY, so which row that is stays unspecified.
     */
    internal fun findWildcardBeacon(uuid: String, major: Int? = null): LocalTargetBeaconInfo? {
        synchronized(sqliteManager.lock) {
            var result: LocalTargetBeaconInfo? = null
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            if (major != null) {
                val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_WILDCARD_ID} != 0 AND ${TargetBeaconInfoTable.COLUMN_UUID} = ? AND ${TargetBeaconInfoTable.COLUMN_MAJOR} = ?",
                        arrayOf(uuid, major.toString()))
                if (cur.count > 0) {
                    cur.moveToFirst()
                    result = getLocalTargetBeaconInfoInstance(db, cur)
                }
                cur.close()
            } else {
                val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_WILDCARD_ID} != 0 AND ${TargetBeaconInfoTable.COLUMN_UUID} = ?",
                        arrayOf(uuid))
                if (cur.count > 0) {
                    cur.moveToFirst()
                    result = getLocalTargetBeaconInfoInstance(db, cur)
                }
                cur.close()
            }

            db.close();

            return result
        }
    }

    /**
     * Lists every beacon flagged as wildcard-detected with its groups resolved. It returns an
     * empty list when none are flagged.
     */
    internal fun findWildcardDetectedBeacon(): List<LocalTargetBeaconInfo> {
        val beaconList = ArrayList<LocalTargetBeaconInfo>()
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_WILDCARD_DETECTED} = ?",
                    arrayOf("1"))
            while (cur.moveToNext()) {
                beaconList.add(getLocalTargetBeaconInfoInstance(db, cur))
            }

            cur.close()

            db.close();
        }

        return beaconList
    }

    /**
     * Each access runs a fresh query and rebuilds every geofence with its beacon groups, contents
     * and user groups. The returned list is not cached.
     */
    internal val allGeofence: List<LocalGeofenceInfo> get() {
        val geofenceList = ArrayList<LocalGeofenceInfo>()

        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            val cur = db.rawQuery("SELECT * from ${GeofenceInfoTable.TABLE_NAME}", arrayOf<String>())
            while (cur.moveToNext())
                geofenceList.add(getLocalGeofenceInfoInstance(db, cur))

            cur.close()

            db.close();
        }

        return geofenceList
    }

    /**
     * Returns the beacon with this id, including id 0, or null when there is no such row.
     */
    internal fun getBeacon(beaconId: Long): LocalTargetBeaconInfo? {
        synchronized(sqliteManager.lock) {
            var result: LocalTargetBeaconInfo? = null
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} WHERE ${TargetBeaconInfoTable.COLUMN_ID} = ?", arrayOf(beaconId.toString()))
            if (cur.count > 0) {
                cur.moveToFirst()
                result = getLocalTargetBeaconInfoInstance(db, cur)
            }
            cur.close()

            db.close()

            return result
        }
    }

    /**
     * Counts by materializing a cursor over all rows. Rows with id 0 and wildcard rows are
     * included.
     */
    internal fun getBeaconCount(): Int {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            val cur = db.rawQuery("SELECT * from ${TargetBeaconInfoTable.TABLE_NAME} ", arrayOf<String>())
            val result = cur.count
            cur.close()
            db.close()

            return result
        }
    }

    /**
     * This public overload opens its own connection under the lock. The private String overload
     * runs on a database the caller already holds.
     */
    internal fun getContent(contentId: Long): LocalContents? {
        synchronized(sqliteManager.lock) {
            var result: LocalContents? = null
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            val cur = db.rawQuery("SELECT * from ${ContentsTable.TABLE_NAME} WHERE ${ContentsTable.COLUMN_ID} = ?", arrayOf(contentId.toString()))
            if (cur.count > 0) {
                cur.moveToFirst()
                result = getLocalContentsInstance(db, cur)
            }
            cur.close()

            db.close()

            return result
        }
    }


    /**
     * Returns the geofence with this id with its groups resolved, or null when there is no such
     * row.
     */
    internal fun getGeofence(geofenceId: Long): LocalGeofenceInfo? {
        synchronized(sqliteManager.lock) {
            var result: LocalGeofenceInfo? = null
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            val cur = db.rawQuery("SELECT * from ${GeofenceInfoTable.TABLE_NAME} WHERE ${GeofenceInfoTable.COLUMN_ID} = ?", arrayOf(geofenceId.toString()))
            if (cur.count > 0) {
                cur.moveToFirst()
                result = getLocalGeofenceInfoInstance(db, cur)
            }
            cur.close()
            db.close();

            return result
        }
    }

    /**
     * Returns a user group by its composite key of user-group id and beacon-group id, or null when
     * there is no such row.
     */
    internal fun getUserGroup(userGroupId: Long, groupId: Long): LocalUserGroup? {
        synchronized(sqliteManager.lock) {
            var result: LocalUserGroup? = null
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            val cur = db.rawQuery("SELECT * from ${UserGroupTable.TABLE_NAME} WHERE ${UserGroupTable.COLUMN_ID} = ? AND ${UserGroupTable.COLUMN_GROUP_ID} = ?",
                    arrayOf(userGroupId.toString(), groupId.toString()))
            if (cur.count > 0) {
                cur.moveToFirst()
                result = getLocalUserGroupInstance(db, cur)
            }
            cur.close()
            db.close();

            return result
        }
    }

    /**
     * Counts every user-group row by materializing a cursor over the whole table.
     */
    internal fun getUserGroupCount(): Int {
        synchronized(sqliteManager.lock) {
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase
            val cur = db.rawQuery("SELECT * from ${UserGroupTable.TABLE_NAME} ", arrayOf<String>())
            val result = cur.count
            cur.close()
            db.close()

            return result
        }
    }

    /**
     * Reads the beacon group stored under id 0. Its user groups resolve only against rows whose
     * group id is 0.
     */
    internal fun getWholeGeofenceGroup(): LocalBeaconGroup? {
        synchronized(sqliteManager.lock) {
            var result: LocalBeaconGroup? = null
            val db: SQLiteDatabase = sqliteManager.open().writableDatabase

            val cur = db.rawQuery("SELECT * from ${BeaconGroupTable.TABLE_NAME} WHERE ${BeaconGroupTable.COLUMN_ID} = ?", arrayOf("0"))
            if (cur.count > 0) {
                cur.moveToFirst()
                result = getLocalBeaconGroupInstance(db, cur, 0)
            }
            cur.close();
            db.close();

            return result
        }
    }

    /**
     * An unknown geofence id, or an event other than ENTER or EXIT, yields false.
     */
    internal fun isNotifiedGeofenceEvent(geofenceId: Long, event: BeaconEvent): Boolean {
        val geofence = getGeofence(geofenceId)
        return when (event) {
            BeaconEvent.ENTER -> geofence?.notifiedEnter ?: false
            BeaconEvent.EXIT -> geofence?.notifiedExit ?: false
            else -> false
        }
    }

    /**
     * Sets the beacon's detection time to now and rewrites the whole row. The read happens through
     * getBeacon under its own lock section, and the write happens under a second one. Nothing is
     * done when the id has no row.
     */
    internal fun updateBeaconLastDetected(id: Long) {
        val beacon = getBeacon(id)
        beacon?.let {
            synchronized(sqliteManager.lock) {
                val db: SQLiteDatabase = sqliteManager.open().writableDatabase
                db.beginTransaction()
                try {
                    // it and beacon are the same object, so the row written below carries the new
                    // time.
                    it.lastDetected = Date()
                    db.replaceOrThrow(TargetBeaconInfoTable.TABLE_NAME, null, TargetBeaconInfoTable.getContentValues(beacon))

                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                db.close()
            }
        }
    }

    /**
     * Stores a new conditional-content expiry for an existing content by rewriting its whole row.
     * Nothing is done when the id has no row.
     */
    internal fun updateConditionalContentExpires(contentId: Long, expires: Long) {
        val contents = getContent(contentId)
        contents?.let {
            synchronized(sqliteManager.lock) {
                val db: SQLiteDatabase = sqliteManager.open().writableDatabase
                db.beginTransaction()
                try {
                    it.conditionalContentExpires = expires
                    db.replaceOrThrow(ContentsTable.TABLE_NAME, null, ContentsTable.getContentValues(contents))
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                db.close()
            }
        }
    }

    /**
     * Rewrites a geofence's notification status. Each argument left null keeps its stored value.
     * Example: updateGeofenceStatus(5, notifiedEnter = true) changes only the enter flag of
     * geofence 5. Once that flag is stored as 1, the next createGeofence no longer deletes the
     * geofence.
     */
    internal fun updateGeofenceStatus(geofenceId: Long, notifiedEnter: Boolean? = null, notifiedExit: Boolean? = null, firstEnterTime: Long? = null, firstExitTime: Long? = null) {
        val geofenceInfo = getGeofence(geofenceId)
        geofenceInfo?.let {
            synchronized(sqliteManager.lock) {
                val db: SQLiteDatabase = sqliteManager.open().writableDatabase
                db.beginTransaction()
                try {
                    notifiedEnter?.let {
                        geofenceInfo.notifiedEnter = it;
                    }
                    notifiedExit?.let {
                        geofenceInfo.notifiedExit = it
                    }
                    firstEnterTime?.let {
                        geofenceInfo.firstEnterTime = it
                    }
                    firstExitTime?.let {
                        geofenceInfo.firstExitTime = it
                    }
                    db.replaceOrThrow(GeofenceInfoTable.TABLE_NAME, null, GeofenceInfoTable.getContentValues(geofenceInfo))

                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                db.close()
            }
        }
    }
}
