/*
 * Holds one mutable record of a user's last location, beacon and scan times, log counters and
 * settings, with defaults so it can be built with no arguments.
 */
package jp.valnerio.entities.local

/**
 * Every property is a var in the constructor, so the generated equals, hashCode and copy cover all
 * of them; coordinates default to -1.0 and times to 0.
 */
data class LocalUserStatus(
    var _id:Int = 1,
    var last_lon:Double = -1.0,
    var last_lat:Double = -1.0,
    var last_alt:Double = -1.0,
    var last_accuracy:Float = 0f,
    var location_time:Long = 0,
    var range_id:Int = 0,
    var beacon_update_lon:Double = -1.0,
    var beacon_update_lat:Double = -1.0,
    var last_location_request_time:Long = 0,
    var last_scan_start_time:Long = 0,

    var last_check_exit_time:Long = 0,

    var last_check_user_status_time:Long = 0,
    var last_beacon_list_update_time:Long = 0,
    var user_status:Int = 0,
    var apikey_authorized:Int = 0,
    var last_verticalAccuracy:Float = 0f,
    var last_send_logs_time:Long = 0,
    var location_distance_threshold:Double = 185.4,
    var mask_beacon_id:Int = 0 ,
    var mask_rssi:Int = 0,
    var location_digits:Int = 0,
    var attribute_params:String = "",
    var updating_beaconlist:Boolean = false,
    var last_sdk_version:String = "",
    var last_geofence_start_time:Long = 0,
    var sendlog_error_count:Int = 0,
    var appset_id: String = "",
    var changed_extra:Boolean = false,
)
