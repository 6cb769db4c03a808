/*
 * Helpers for an iBeacon and location SDK: building JSON arrays for beacon, location and content
 * logs, reading typed JSON fields with defaults, and pulling the UUID, major and minor fields out
 * of Bluetooth LE advertising bytes. The byte helpers are designed to run in sequence:
 * getiBeaconData cuts the beacon payload out of a raw scan record, and the offsets in getUuid,
 * getMajor and getMinor index into that payload. Proximity checks turn RSSI and transmit power
 * into metres and then into Define proximity buckets. Other helpers convert local entities into
 * info objects, filter group relations against the content that may be notified, and read device,
 * locale, time and notification state.
 */
package jp.valnerio.utils

import android.app.NotificationManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationManagerCompat

import com.google.android.gms.ads.identifier.AdvertisingIdClient

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import jp.valnerio.Define
import jp.valnerio.entities.coordination.ContentInfo
import jp.valnerio.entities.coordination.ContentSendSettingInfo
import jp.valnerio.entities.coordination.GroupInfo
import jp.valnerio.entities.coordination.UserGroupInfo
import jp.valnerio.entities.local.LocalBeaconGroup
import jp.valnerio.entities.local.LocalBeaconLog
import jp.valnerio.entities.local.LocalContentSendSetting
import jp.valnerio.entities.local.LocalContents
import jp.valnerio.entities.local.LocalContentsLog
import jp.valnerio.entities.local.LocalGeofenceInfo
import jp.valnerio.entities.local.LocalLocationLog
import jp.valnerio.entities.local.LocalTargetBeaconInfo
import jp.valnerio.entities.local.LocalUserGroup
import jp.valnerio.enumurate.TargetBeaconFlag

import kotlin.math.asin
import kotlin.math.pow
import kotlin.math.sqrt

import org.json.JSONArray
import org.json.JSONObject

/**
 * Stateless holder: every member lives in the companion object, so callers use LibraryUtil.x
 * without creating an instance.
 */
internal class LibraryUtil  {
    companion object {

        /**
         * Log tag passed to LogUtil.d by getAdId and getProximityDistance.
         */
        private val TAG: String = LibraryUtil::class.java.simpleName

        /**
         * Keeps input order, one JSONObject per log; the key set depends on logKind, so the server
         * receives either a target-beacon id or the raw uuid/major/minor triple, never both.
         */
        internal fun createBeaconLogJsonArray(beaconLogs: List<LocalBeaconLog>): JSONArray {


            val jsonArray  = JSONArray()

            // map builds all objects first and forEach then appends them, so the array order
            // matches beaconLogs; an empty list gives an empty array.
            beaconLogs.map {
                val item = JSONObject()

                // JSONObject.put returns the same object, which makes the chaining work; a null
                // field drops its key, because put with null removes the name; "debug" is always
                // sent as an empty string.
                item.put("event", it.eventKind)
                        .put("date", it.dateTime)
                        .put("lat", it.latitude)
                        .put("lng", it.longitude)
                        .put("timezone", it.timezone)
                        .put("acch", it.accuracyHorizontal)
                        .put("acca", it.accuracyVertical)
                        .put("alt", it.altitude)
                        .put("lag", it.timeLag)
                        .put("debug", "")
                        .put("rssi", it.rssi)
                        .put("group_ids", it.groupIds)
                        .put("wildcard_beacon_id", it.wildcardBeaconId)
                        .put("detected_distance", it.detectedDistance)
                        .put("address", it.address)

                // Only an exact match with the TARGET_BEACON flag takes this branch; every other
                // logKind value is serialized as a raw beacon.
                if (it.logKind == TargetBeaconFlag.TARGET_BEACON.flag) {
                    item.put("beacon_id", it.beaconId)
                            .put("notified", it.noticed)
                } else {
                    item.put("uuid", it.uuid)
                            .put("major", it.major)
                            .put("minor", it.minor)
                }

                return@map item

            }.forEach {
                jsonArray.put(it)
            }

            return jsonArray
        }


        /**
         * Same map-then-append pattern as the beacon logs, with a fixed key set for every entry
         * and the stored debug text passed through.
         */
        internal fun createLocationLogJsonArray(locationLogs: List<LocalLocationLog>): JSONArray {


            val jsonArray  = JSONArray()

            locationLogs.map {
                val item = JSONObject()

                item.put("event", it.eventKind)
                        .put("lat", it.latitude)
                        .put("lng", it.longitude)
                        .put("alt", it.altitude)
                        .put("acch", it.acch)
                        .put("acca", it.acca)
                        .put("date", it.locationDate)
                        .put("local_time", it.localTime)
                        .put("timezone", it.timezone)
                        .put("debug", it.debug)


                return@map item

            }.forEach {
                jsonArray.put(it)
            }

            return jsonArray
        }



        /**
         * One object per content log in input order; "debug" is always empty and "date" comes from
         * detectedTime.
         */
        internal fun createContentsLogJsonArray(contextsLogs: List<LocalContentsLog>): JSONArray {


            val jsonArray  = JSONArray()

            contextsLogs.map {
                val item = JSONObject()

                item.put("log_category", it.logCategory)
                    .put("beacon_id", it.beaconId)
                    .put("timezone", it.timezone)
                    .put("debug", "")
                    .put("date", it.detectedTime)
                    .put("content_id", it.contentsId)
                    .put("group_id", it.groupId)
                    .put("usergroup_id", it.userGroupId)
                    .put("lat", it.latitude)
                    .put("lng", it.longitude)
                    .put("alt", it.altitude)
                    .put("acch", it.accuracyHorizontal)
                    .put("acca", it.accuracyVertical)
                    .put("lag", it.timeLag)


                return@map item

            }.forEach {
                jsonArray.put(it)
            }

            return jsonArray
        }


        /**
         * Uses the first entry of the configuration's locale list, which is the user's top
         * preferred locale, not any per-app override.
         */
        internal fun getLocale(context: Context): Locale {
            return context.resources.configuration.locales[0]
        }

        internal fun getCountry(context: Context): String {
            return getLocale(context).country
        }

        internal fun getLanguage(context: Context): String {
            return getLocale(context).language
        }

        /**
         * Always formatted in the Asia/Tokyo zone whatever the device zone is, as yyyyMMdd with
         * zero padding; Calendar.MONTH is zero-based, so March (index 2) is printed as 03.
         */
        internal val nowDate: String get() {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tokyo"))
            return "%04d%02d%02d".format(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DATE))
        }

        /**
         * Manufacturer and model joined by one space, read from Build on each access.
         */
        internal val modelName: String get() {
            return Build.MANUFACTURER + " " + Build.MODEL
        }

        /**
         * True when the point lies inside any of six lat/lng rectangles; edges count as inside
         * because the comparisons are inclusive.
         */
        internal fun IsJapanRegion(lat: Double, lng:Double): Boolean {
            // Rectangles covering Japan, four values each: north lat, west lng, south lat, east lng
            val regions = arrayOf(
                    45.72887, 138.380721, 23.416199, 148.892639,
                    38.435093, 131.834541, 29.798797, 138.703858,
                    34.790457, 129.150175, 28.670263, 131.85,
                    28.670263, 126.412357, 25.673748, 131.59596,
                    25.866294, 122.814081, 23.893647, 126.412357,
                    33.438053, 127.952609, 31.32178, 129.160175
            )

            // i takes the values 0, 4, 8, 12, 16 and 20, one step per rectangle. For example, lat
            // 35.68 and lng 139.77 pass the first rectangle (23.416199 to 45.72887 north-south,
            // 138.380721 to 148.892639 west-east), so the method returns true at once.
            for (i in 0..23 step 4) {
                if (lat <= regions[i] && lat >= regions[i + 2] &&
                        lng >= regions[i + 1] && lng <= regions[i + 3]
                ) {
                    return true
                }
            }

            return false
        }

        /**
         * False both when the device has no default adapter (null) and when the adapter is
         * switched off.
         */
        internal val isBluetoothEnabled: Boolean get() {
            val bleAdapter = BluetoothAdapter.getDefaultAdapter()?:return false
            return bleAdapter.isEnabled
        }

        //bluetoothおよびLocationPermissionは確認しない。
        internal fun isNotificationAuthorized(context: Context, channelId: String): Boolean {
            // Only the status code 1 from getNotificationAuthorizationStatus currently leads to
            // true.
            val authState = getNotificationAuthorizationStatus(context, channelId)

            return (authState == 1 ||
                    authState == 9)

        }

        // 1: notifications allowed for the channel, 0: not allowed
        internal fun getNotificationAuthorizationStatus(context: Context, channelId: String): Int {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager
            val mChannel = mNotificationManager.getNotificationChannel(channelId)

            // Gives 0 if the app's notifications are off, if the channel was never created (null),
            // or if its importance has been set to none; all three must pass before 1 is returned.
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled() ||
                    mChannel == null || mChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                return 0
            }

            return 1
        }

        // 緯度経度から距離を返す
        internal fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {

            // Haversine great-circle distance on a sphere with this radius, in metres.
            val r = 6378137.0 // 赤道半径
            val lat1Rad = deg2rad(lat1)
            val lng1Rad = deg2rad(lng1)
            val lat2Rad = deg2rad(lat2)
            val lng2Rad = deg2rad(lng2)

            val diffLatRad = lat1Rad - lat2Rad
            val diffLngRad = lng1Rad - lng2Rad

            // m is the haversine of the central angle. Example: two points one degree of latitude
            // apart on the same meridian give m = sin²(0.5°), so asin(sqrt(m)) is 0.0087266 rad
            // and the result is 2 × 6378137 × 0.0087266 ≈ 111,319 m.
            val m = Math.sin(diffLatRad / 2).pow(2.0) +
                    Math.cos(lat1Rad) * Math.cos(lat2Rad) *
                    Math.sin(diffLngRad / 2).pow(2.0)

            return 2.0 * r * asin(sqrt(m))
        }

        /**
         * Returns the advertising id only when the user has not limited ad tracking; a limited
         * setting, a null info or a null id, and any exception thrown by the lookup, all produce
         * an empty string.
         */
        internal fun getAdId(context: Context): String {
            try {
                val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
                if (info != null && !info.isLimitAdTrackingEnabled) {
                    LogUtil.d(TAG, "adid: " + info.id)
                    return info.id ?: ""
                }
                LogUtil.d(TAG,"adidは許可されていないため取得できません")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return ""
        }

        /**
         * Degrees to radians, e.g. 180 becomes π.
         */
        internal fun deg2rad(deg: Double): Double {
            return deg * Math.PI / 180
        }


        /**
         * Mutates the passed UserGroupInfo objects: each contentIds list is cut down to ids that
         * appear in contents. Groups left with no content are then dropped from the returned list,
         * although their objects have still been changed.
         */
        internal fun filterUnnotifyUserGroupRelation(userGroups: List<UserGroupInfo>, contents: List<ContentInfo>): List<UserGroupInfo> {

            val notifyContentIds = contents.map {
                it.id
            }

            // contains on a List is a linear scan, so the cost grows with userGroups × content ids
            // × contents.
            userGroups.forEach{
                it.contentIds = it.contentIds.filter {
                    contentId -> notifyContentIds.contains(contentId)
                }
            }

           return userGroups.filter {
               it.contentIds.isNotEmpty()
            }
        }

        /**
         * Cuts each group's contentIds and userGroupIds down to ids present in contents and
         * userGroups. Unlike the user-group version it mutates in place and keeps groups whose
         * lists end up empty.
         */
        internal fun filterUnnotifyGroupRelation(groups: List<GroupInfo>, userGroups: List<UserGroupInfo>, contents: List<ContentInfo>): List<GroupInfo> {

            val notifyContentIds = contents.map {
                it.id
            }

            val notifyUserGroupIds = userGroups.map {
                it.id
            }

            groups.forEach{
                it.contentIds = it.contentIds.filter {
                        contentId -> notifyContentIds.contains(contentId)
                }

                it.userGroupIds = it.userGroupIds.filter {
                        userGroupId -> notifyUserGroupIds.contains(userGroupId)
                }
            }

            // Returns the same list instance that was passed in, not a copy.
            return groups

        }

        /**
         * Upper-cases the string and, when it has exactly 32 characters, inserts dashes in the
         * 8-4-4-4-12 layout; any other length, including an already dashed 36-character form, is
         * only upper-cased.
         */
        internal fun normalizeUUID(uuid: String): String {
            var converted = uuid.uppercase()

            // Each insert shifts later characters right by one, so the positions 8, 13, 18 and 23
            // already count the dashes added before them; e.g. "0123456789abcdef…" becomes
            // "01234567-89AB-CDEF-…".
            if (converted.length == 32) {
                val builder = StringBuilder(converted)
                builder.insert(8, "-")
                builder.insert(13, "-")
                builder.insert(18, "-")
                builder.insert(23, "-")
                converted = builder.toString()
            }
            return converted
        }

        /**
         * Big-endian 16-bit value from bytes 18 and 19 of the payload returned by getiBeaconData.
         * Kotlin infix and, shl and or share one precedence and apply left to right, so this is
         * ((b18 & 0xff) << 8) | (b19 & 0xff); bytes 0x01 and 0x02 give 258.
         */
        internal fun getMajor(scanRecord: ByteArray): Int {
            return scanRecord[18].toInt() and 0xff  shl  (8) or (scanRecord[19].toInt() and 0xff)

        }

        internal fun getMinor(scanRecord: ByteArray): Int {
            return scanRecord[20].toInt() and 0xff  shl  8 or (scanRecord[21].toInt() and 0xff)
        }

        /**
         * Bytes 2 through 17 of the getiBeaconData payload, as upper-case hex grouped 4-2-2-2-6
         * bytes, which gives the same dashed layout as normalizeUUID, so the two can be compared
         * directly.
         */
        internal fun getUuid(scanRecord: ByteArray): String {
            val converted = convertIntToHex2(scanRecord[2].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[3].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[4].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[5].toInt() and 0xff) + "-" +

                    convertIntToHex2(scanRecord[6].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[7].toInt() and 0xff) + "-" +

                    convertIntToHex2(scanRecord[8].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[9].toInt() and 0xff) + "-" +

                    convertIntToHex2(scanRecord[10].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[11].toInt() and 0xff) + "-" +

                    convertIntToHex2(scanRecord[12].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[13].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[14].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[15].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[16].toInt() and 0xff) +
                    convertIntToHex2(scanRecord[17].toInt() and 0xff)

            return converted
        }

        /**
         * Two upper-case hex digits for the low byte of value, high nibble first, so 10 gives "0A"
         * and 255 gives "FF"; callers mask with 0xff first, because a negative byte would
         * otherwise produce wrong nibbles.
         */
        internal fun convertIntToHex2(value: Int): String {
            return StringBuilder().let {
                val dig1 = Character.forDigit(value shr 4 and 0x0F, 16)
                val dig2 = Character.forDigit(value and 0x0F, 16)
                it.append(dig1)
                it.append(dig2)
            }.toString().uppercase()

        }

        internal fun getiBeaconData(scanRecord: ByteArray): ByteArray? {

            // Walks the advertising structures and returns the iBeacon payload
            // of Apple's manufacturer-specific data, or null if there is none.
            var i = 0
            // Each advertising structure is one length byte followed by that many bytes, so i
            // always points at a length byte; a zero length still moves i forward by one, so the
            // loop ends.
            while (i < scanRecord.size) {
                val len = scanRecord[i].toInt() and 0xff
                // i + len < size makes sure the whole 26-byte structure, including the bytes
                // checked at i + 1 to i + 5, lies inside the array before any of them is read.
                if (len == 0x1a &&  // Length
                        i + len < scanRecord.size &&
                        scanRecord[i + 1] == 0xff.toByte() &&  // ad_type
                        scanRecord[i + 2] == 0x4c.toByte() &&  // company_id
                        scanRecord[i + 3] == 0x00.toByte() &&
                        scanRecord[i + 4] == 0x02.toByte() &&
                        scanRecord[i + 5] == 0x15.toByte()
                ) {
                    // Skips the length byte, the type byte and the two company-id bytes, keeping
                    // the 23 bytes from i + 4 to i + 26; in that result, indices 2 to 17 hold the
                    // UUID and 18 to 21 hold major and minor.
                    return scanRecord.copyOfRange(i + 1 + 3, i + 1 + len)
                }
                // Jumps over this structure's length byte and body to the next structure.
                i += len + 1
            }
            return null
        }

        internal fun getProximityDistanceMeter(rssi: Int, txPower: Int): Double {

            // Log-distance model with path-loss exponent 2: 10^((txPower − rssi)/20). For txPower
            // −59 and rssi −79 the result is 10^(20/20) = 10 m; equal values give 1 m.
            return 10.0.pow((txPower - rssi) / (10.0 * 2.0))

        }

        /**
         * Buckets the estimated metres with the Define thresholds: below IMMEDIATE distance is
         * immediate, below NEAR distance is near, and anything else, including very large values,
         * is far.
         */
        private fun getProximityDistance(rssi: Int, txPower: Int): Int {

            val distance = getProximityDistanceMeter(rssi, txPower)

            LogUtil.d(TAG, String.format("rssi:%d  txPower:%d  distance:%f  [%s]", rssi, txPower, distance, getProximityString(distance)))

            return if (distance < Define.ATBMS_DISTANCE_IMMEDIATE) {
                //Immediate
                Define.ATBMS_PROXIMITY_IMMEDIATE

            } else if (distance < Define.ATBMS_DISTANCE_NEAR) {
                //Near
                Define.ATBMS_PROXIMITY_NEAR

            } else {
                //Far
                Define.ATBMS_PROXIMITY_FAR
            }

        }

        /**
         * Label matching the same thresholds as getProximityDistance, used only in its log line.
         */
        private fun getProximityString(distance: Double): String {

            return if (distance < Define.ATBMS_DISTANCE_IMMEDIATE) {
                //Immediate
                "Immediate"

            } else if (distance < Define.ATBMS_DISTANCE_NEAR) {

                //Near
                "Near"

            } else {
                //Far
                "Far"
            }

        }

        /**
         * Treats the requested proximity as the farthest bucket that is allowed: IMMEDIATE accepts
         * only immediate, NEAR accepts immediate or near, FAR accepts any bucket, UNKNOWN accepts
         * without measuring, and any other value gives false.
         */
        internal fun isProximityMatch(proximity: Int, rssi: Int, power: Int): Boolean {

            // Logs the measured distance; the result itself is not used here
            getProximityDistance(rssi, power)

            if (proximity == Define.ATBMS_PROXIMITY_UNKNOWN) {

                return true

            } else {

                // Measured bucket for this rssi and power, compared below against the requested
                // proximity.
                val aProximity = getProximityDistance(rssi, power)

                if (proximity == Define.ATBMS_PROXIMITY_IMMEDIATE) {

                    if (aProximity == Define.ATBMS_PROXIMITY_IMMEDIATE) {

                        return true
                    }

                } else if (proximity == Define.ATBMS_PROXIMITY_NEAR) {

                    if (aProximity == Define.ATBMS_PROXIMITY_IMMEDIATE || aProximity == Define.ATBMS_PROXIMITY_NEAR) {

                        return true
                    }

                } else if (proximity == Define.ATBMS_PROXIMITY_FAR) {

                    if (aProximity == Define.ATBMS_PROXIMITY_IMMEDIATE ||
                            aProximity == Define.ATBMS_PROXIMITY_NEAR || aProximity == Define.ATBMS_PROXIMITY_FAR) {

                        return true
                    }
                }
            }

            return false
        }


        /**
         * isNull is true for a missing key and for a JSON null, and both return the default. A
         * present value that getDouble cannot convert throws JSONException instead of falling
         * back.
         */
        internal fun getJsonDouble(jsonObject: JSONObject, key: String, default: Double = 0.0): Double {
            return if (!jsonObject.isNull(key))
                jsonObject.getDouble(key)
            else
                default
        }

        /**
         * Overload for a nullable default; a call that passes null picks this one, while a
         * non-null Int argument, or no third argument, picks the non-null overload below.
         */
        internal fun getJsonInt(jsonObject: JSONObject, key: String, default: Int?): Int? {
            return if (!jsonObject.isNull(key))
                jsonObject.getInt(key)
            else
                default
        }

        /**
         * Same null handling as getJsonDouble, with 0 as the default; a present value that cannot
         * be converted throws JSONException.
         */
        internal fun getJsonInt(jsonObject: JSONObject, key: String, default: Int = 0): Int {
            return if (!jsonObject.isNull(key))
                jsonObject.getInt(key)
            else
                default
        }

        internal fun getJsonLong(jsonObject: JSONObject, key: String, default: Long = 0): Long {
            return if (!jsonObject.isNull(key))
                jsonObject.getLong(key)
            else
                default
        }

        internal fun getJsonString(jsonObject: JSONObject, key: String, default: String = ""): String {
            return if (!jsonObject.isNull(key))
                jsonObject.getString(key)
            else
                default
        }

        internal fun getJsonBoolean(jsonObject: JSONObject, key: String, default: Boolean = false): Boolean {
            return if (!jsonObject.isNull(key))
                jsonObject.getBoolean(key)
            else
                default
        }

        /**
         * Keeps only the ids of the group's contents and user groups, not the full objects.
         */
        internal fun convertBeaconGroupToGroupInfo(group: LocalBeaconGroup): GroupInfo {
            return GroupInfo(
                    group.id,
                    group.name,
                    group.type,
                    group.extraInfo,
                    contentIds = group.contents.map {
                        it.id
                    },
                    userGroupIds = group.userGroups.map {
                        it.id
                    }
            )
        }

        internal fun convertUserGroupToUserGroupInfo(userGroup: LocalUserGroup): UserGroupInfo {
            return UserGroupInfo(
                    userGroup.id,
                    userGroup.name,
                    userGroup.extraInfo,
                    userGroup.groupId,
                    userGroup.contents.map {
                        it.id
                    }
            )
        }

        /**
         * A null popup interval becomes 0; groupId and userGroupId come from the caller, not from
         * content, so one content can be converted once for each relation it belongs to.
         */
        internal fun convertContentToContentInfo(content: LocalContents, groupId:Long, userGroupId:Long): ContentInfo {

            return ContentInfo(
                    content.id,
                    content.contentUrl,
                    content.contentRichUrl,
                    content.contentImageUrl,
                    content.contentTitle,
                    content.contentMessage,
                    content.contentThumbnailRect,
                    content.contentPopupInterval?:0,
                    content.contentPopupEvent,
                    content.contentPubFrom,
                    content.contentPubTo,
                    content.sendSettings.map {
                        ContentSendSettingInfo(
                                it.popupDay,
                                it.popupStartTime,
                                it.popupEndTime,
                                it.isNopopNatlholiday,
                                it.nopopDate
                        )

                    },
                    groupId,
                    userGroupId
            )


        }

        /**
         * Maps Calendar day constants to three-letter English names; any other code gives an empty
         * string.
         */
        internal fun code2dowstr(code: Int): String {
            return when(code) {
                Calendar.SUNDAY -> "Sun"
                Calendar.MONDAY -> "Mon"
                Calendar.TUESDAY -> "Tue"
                Calendar.WEDNESDAY -> "Wed"
                Calendar.THURSDAY -> "Thu"
                Calendar.FRIDAY -> "Fri"
                Calendar.SATURDAY -> "Sat"
                else -> ""
            }
        }

        /**
         * Needs exactly one colon, so "9" and "9:30:00" both give −1.
         */
        internal fun hhmm2minutes(hhmm: String): Int { //hh:mmをint値に変換
            val hhmmsep = hhmm.split(":")
            if (hhmmsep.size != 2) {
                return -1
            }
            // "09:30" gives 9 × 60 + 30 = 570; a part that is not a number gives −1. No range
            // check is done, so "25:99" gives 1599.
            return try {
                val hh: Int = hhmmsep[0].toInt()
                val mm: Int = hhmmsep[1].toInt()
                hh * 60 + mm
            } catch (e:Exception) {
                -1
            }
        }

        /**
         * Whole seconds since the epoch; the division drops the milliseconds.
         */
        internal val unixTimestamp: Long get() {
            return System.currentTimeMillis() / 1000
        }

        /**
         * Group ids joined with commas and no spaces, e.g. "3,7"; a geofence with no groups gives
         * an empty string.
         */
        internal fun getGroupIdsString(geofence: LocalGeofenceInfo): String {
            return geofence.groups.map {
                it.id.toString()
            }.joinToString(separator = ",")
        }
        /**
         * Same comma-joined format as the geofence overload, using the target beacon's groups.
         */
        internal fun getGroupIdsString(beacon: LocalTargetBeaconInfo): String {
            return beacon.groups.map {
                it.id.toString()
            }.joinToString(separator = ",")
        }

    }
}
