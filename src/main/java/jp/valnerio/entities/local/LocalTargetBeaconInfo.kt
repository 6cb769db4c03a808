/*
 * Holds one beacon's data in mutable properties: its uuid, major and minor, position and address,
 * last detection time, priority, flags and group membership, kept both as a groupIds string and as
 * a list of groups.
 */
package jp.valnerio.entities.local

import java.util.Date

/**
 * Every property has a default, so it can be built with no arguments, and lastDetected stays null
 * until it is set; equals, hashCode and copy use all properties, including groups.
 */
data class LocalTargetBeaconInfo(
    var id: Long = 0,
    var wildCardId: Long = 0,
    var name: String = "",
    var uuid: String = "",
    var major: Int = 0,
    var minor: Int = 0,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    var altitude: Double = 0.0,
    var address: String = "",
    var proximity: Int = 0,
    var lastDetected: Date? = null,
    var priority: Int = 0,
    var targetBeacon: Int = 0,
    var contentPopupNg: Int = 0,
    var groupIds: String = "",
    var groups: List<LocalBeaconGroup> = listOf(),
    var attributesJson: String? = "",
    var wildcardDetected: Boolean = false  // ワイルドカード由来の検出かどうか
)
