/*
 * Converts a parsed status response into a ResponseBody, taking status and message from the top
 * level and every setting from its nested "data" object. Any failure while reading yields null
 * instead of an exception, so callers must check the result for null before using it.
 */
package jp.valnerio.worker.api.userstatus

import jp.valnerio.utils.LibraryUtil
import org.json.JSONObject

data class ResponseBody(

    val status: String,
    val message: String,
    val data: ResponseData

) {

    companion object {

        /**
         * Takes the whole response envelope as an already parsed JSONObject, not just its data
         * part.
         */
        fun fromJson(dataJsonStr: JSONObject?): ResponseBody? {
            // A null argument returns before any lookup, so the try block below only ever sees a
            // real object.
            if (dataJsonStr == null) {
                return null
            }

            return try {
                // getJSONObject throws JSONException when "data" is absent or is not an object,
                // and the catch below turns that into null.
                val dataJson = dataJsonStr.getJSONObject("data")

                // Named and positional arguments are mixed here, and Kotlin accepts the bare 0 and
                // 0.0 values only because each sits at its own parameter position in ResponseData.
                // For example, the five zeros fill the five slots that follow disableBehaviorLog.
                // Adding or reordering parameters there shifts which field receives them or stops
                // compilation.
                ResponseBody(
                    status = LibraryUtil.getJsonString(dataJsonStr, "status"),
                    message = LibraryUtil.getJsonString(dataJsonStr, "message"),
                    data = ResponseData(
                        userStatus = LibraryUtil.getJsonInt(dataJson, "user_status"),
                        enableSecurityMode = LibraryUtil.getJsonInt(dataJson, "enable_security_mode"),
                        enableDetectSharedBeacon = LibraryUtil.getJsonInt(dataJson, "enable_detect_shared_beacon"),
                        scanInterval = LibraryUtil.getJsonInt(dataJson, "scan_interval"),
                        scanDuration = LibraryUtil.getJsonInt(dataJson, "scan_duration"),
                        agreementNotRequired = LibraryUtil.getJsonInt(dataJson, "agreement_not_required"),
                        correctImm = LibraryUtil.getJsonDouble(dataJson, "correct_imm"),
                        correctNear = LibraryUtil.getJsonDouble(dataJson, "correct_near"),
                        locationLogInterval = LibraryUtil.getJsonInt(dataJson, "locationlog_interval"),
                        disableBehaviorLog = LibraryUtil.getJsonInt(dataJson, "disable_behavior_log"),
                        // fields not read from this response are fixed to zero
                        0, 0, 0, 0, 0,
                        disableRealtimeSendLogs = LibraryUtil.getJsonInt(dataJson, "disable_realtime_sendlogs"),
                        scanByDistanceInterval = LibraryUtil.getJsonLong(dataJson, "scan_by_distance_interval"),
                        getStatusInterval = LibraryUtil.getJsonInt(dataJson, "get_status_interval"),
                        geoFenceInterval = LibraryUtil.getJsonInt(dataJson, "geofence_interval"),
                        geoFenceDuration = LibraryUtil.getJsonInt(dataJson, "geofence_duration"),
                        0, 0.0,
                        maxNumberOfLogs = LibraryUtil.getJsonInt(dataJson, "max_number_of_logs"),
                        disableLocationOnExitLog = LibraryUtil.getJsonInt(dataJson, "disable_location_on_exitlog"),
                        bleScanMode = LibraryUtil.getJsonInt(dataJson, "android_ble_scan_mode"),
                        locationPriority = LibraryUtil.getJsonInt(dataJson, "android_location_priority"),
                        locationIntervalMillis = LibraryUtil.getJsonLong(dataJson, "android_location_interval_millis"),
                        locationFastestIntervalMillis = LibraryUtil.getJsonLong(dataJson, "android_location_fastest_interval_millis"),
                        sendLogsInterval = LibraryUtil.getJsonLong(dataJson, "send_logs_interval"),
                        updateBeaconsInterval = LibraryUtil.getJsonLong(dataJson, "update_beacons_interval"),
                        disableUnlistedBeaconInquiries = LibraryUtil.getJsonInt(dataJson, "disable_unlisted_beacon_inquiries"),
                        conditionalContentRequestInterval = LibraryUtil.getJsonLong(dataJson, "conditional_content_request_interval"),
                        conditionalContentLocationValidPeriod = LibraryUtil.getJsonInt(dataJson, "conditional_content_location_valid_period")
                    )
                )
            } catch (error: Exception) {
                // Catching Exception covers both the nested lookup and any exception from a single
                // field read, so such an exception discards the whole response rather than
                // returning a partial one.
                error.printStackTrace()
                null

            }
        }
    }
}
