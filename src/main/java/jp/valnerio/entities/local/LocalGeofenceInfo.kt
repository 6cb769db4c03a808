/*
 * Holds one mutable geofence: a centre point with radius, enter and exit notification flags, their
 * first times, and its groups.
 */
package jp.valnerio.entities.local

/**
 * groupIds is one plain string, kept alongside the typed groups list.
 */
data class LocalGeofenceInfo(
    var id: Long = 0L,
    var name: String = "",
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var altitude: Double = 0.0,
    var radius: Double = 0.0,
    var notifiedEnter: Boolean = false,
    var notifiedExit: Boolean = false,
    var firstEnterTime: Long = 0L,
    var firstExitTime: Long = 0L,
    var groupIds: String = "",
    var groups: List<LocalBeaconGroup> = emptyList()
)
