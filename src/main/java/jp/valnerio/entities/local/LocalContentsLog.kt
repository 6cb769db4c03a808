/*
 * Holds one mutable log record that ties a detection time and an optional position to contents,
 * beacon and group ids.
 */
package jp.valnerio.entities.local

import java.util.TimeZone

/**
 * Every field has a default, so no-argument construction works, and timezone takes the device's
 * default zone id when the instance is created.
 */
data class LocalContentsLog(
    var id: Long = 0L,
    var logCategory: Int = 0,
    var contentsId: Long = 0L,
    var beaconId: Long = 0L,
    var groupId: Long = 0L,
    var userGroupId: Long = 0L,
    var detectedTime: Long = 0L,
    var timezone: String = TimeZone.getDefault().id,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var altitude: Double? = 0.0,
    var accuracyHorizontal: Float? = 0F,
    var accuracyVertical: Float? = 0F,
    var timeLag: Long = 0L
)
