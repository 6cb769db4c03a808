/*
 * Holds one beacon log record in a mutable data class, combining a timestamp, beacon identity,
 * position with accuracy, signal strength and time zone.
 */
package jp.valnerio.entities.local

import java.util.TimeZone

/**
 * Every property has a default, so it can be built with no arguments; the nullable location and
 * RSSI fields start at zero rather than null, and timezone takes the device's default zone ID when
 * each instance is created.
 */
data class LocalBeaconLog(
    var id: Long = 0L,
    var logKind: Int = 0,
    var eventKind: Int = 0,
    var dateTime: Long = 0L,
    var beaconId: Long = 0L,
    var noticed: Int = 0,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var accuracyHorizontal: Float? = 0.0f,
    var accuracyVertical: Float? = 0.0f,
    var timeLag: Long = 0L,
    var uuid: String = "",
    var major: Int = 0,
    var minor: Int = 0,
    var address: String = "",
    var altitude: Double? = 0.0,
    var timezone: String = TimeZone.getDefault().id,
    var rssi: Int? = 0,
    var groupIds: String = "",
    var debug: String = "",
    var wildcardBeaconId: Long = 0L,
    var detectedDistance: Float = 0f
)
