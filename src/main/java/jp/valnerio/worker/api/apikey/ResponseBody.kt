/*
 * Parses a server JSON reply into a status, a message and a ResponseData of SDK settings. fromJson
 * reads status and message from the top level and each setting from the nested "data" object
 * through LibraryUtil getters, filling the settings the reply does not carry with fixed zeros. It
 * returns null for null input or when any step throws, and ApiKeyWorker treats that null as an
 * unusable reply.
 */
package jp.valnerio.worker.api.apikey

import jp.valnerio.utils.LibraryUtil

import org.json.JSONObject

/**
 * 各APIレスポンスを受け取るデータクラス
 */
data class ResponseBody(
    val status: String,
    val message: String,
    val data: ResponseData,
) {
    companion object {
        /**
         * ResponseBody JSON Mapper
         */
        fun fromJson(json: JSONObject?) : ResponseBody? {
            // A null reply maps straight to null, which ApiKeyWorker.onPostExecute reports as a
            // failure.
            if (json == null) {
                return null
            }
            try {
                // Read first: org.json's getJSONObject throws when "data" is absent or not an
                // object, so such a reply yields null even when status and message are present.
                val dataJson = json.getJSONObject("data")

                // JSON keys differ from field names in places, e.g. "userdevice_id" fills
                // userDeviceId and "android_ble_scan_mode" fills bleScanMode; the hard-coded 0 and
                // 0.0 entries are the values SdkConfigDao receives for those settings.
                return ResponseBody(
                    status = LibraryUtil.getJsonString(json, "status"),
                    message = LibraryUtil.getJsonString(json, "message"),
                    data = ResponseData(
                        userDeviceId = LibraryUtil.getJsonLong(dataJson, "userdevice_id"),
                        enableSecurityMode = LibraryUtil.getJsonInt(dataJson, "enable_security_mode"),
                        enableDetectSharedBeacon = LibraryUtil.getJsonInt(dataJson, "enable_detect_shared_beacon"),
                        scanInterval = LibraryUtil.getJsonInt(dataJson, "scan_interval"),
                        scanDuration = LibraryUtil.getJsonInt(dataJson, "scan_duration"),
                        agreementNotRequired = LibraryUtil.getJsonInt(dataJson, "agreement_not_required"),
                        correctImm = LibraryUtil.getJsonDouble(dataJson, "correct_imm"),
                        correctNear = LibraryUtil.getJsonDouble(dataJson, "correct_near"),
                        locationLogInterval = LibraryUtil.getJsonInt(dataJson, "locationlog_interval"),
                        // 以下の項目はレスポンスに含まれない
                        locationActivityType = 0,
                        locationDistanceFilter = 0,
                        locationDesiredAccuracy = 0,
                        locationPauseLocation = 0,
                        disableBehaviorLog = LibraryUtil.getJsonInt(dataJson, "disable_behavior_log"),
                        // 以下の項目はレスポンスに含まれない
                        disableBgScanBeacon = 0,
                        disableRealtimeSendLogs = LibraryUtil.getJsonInt(dataJson, "disable_realtime_sendlogs"),
                        scanByDistanceInterval = LibraryUtil.getJsonLong(dataJson, "scan_by_distance_interval"),
                        getStatusInterval = LibraryUtil.getJsonInt(dataJson, "get_status_interval"),
                        geoFenceInterval = LibraryUtil.getJsonInt(dataJson, "geofence_interval"),
                        geoFenceDuration = LibraryUtil.getJsonInt(dataJson, "geofence_duration"),
                        // 以下の項目はレスポンスに含まれない
                        wakeupMode = 0,
                        wakeupRegionRadius = 0.0,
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
                        conditionalContentLocationValidPeriod = LibraryUtil.getJsonInt(dataJson, "conditional_content_location_valid_period"),
                    ),
                )
            } catch (e: Exception) {
                // Any exception, not only JSONException, is caught here; the stack trace is
                // printed and control falls through to the null return below.
                e.printStackTrace()
            }
            return null
        }
    }
}
