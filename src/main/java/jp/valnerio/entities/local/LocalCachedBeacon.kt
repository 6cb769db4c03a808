/*
 * Room entity that keeps one row per detected beacon, holding its latest RSSI, distance and time
 * lag, the device's own position and accuracy at detection, and the remote table ID.
 */
package jp.valnerio.entities.local

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * At most one row exists per uuid/major/minor triple; SQLite treats NULLs as distinct, so rows
 * with any of these null are not limited by this index.
 */
@Entity(indices = arrayOf(Index(value = ["uuid", "major", "minor"], unique = true)))
data class LocalCachedBeacon(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var uuid: String? = null,
    var major: Int? = null,
    var minor: Int? = null,
    var address: String? = null,
    var lastDetected: Long? = null,

    // 検知時のRSSI(最新)
    var rssi: Int? = null,

    // 検知時の自身の緯度/経度/高度
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var altitude: Double? = 0.0,

    // 水平位置の精度
    var accuracy: Float = 0.0f,

    // 垂直位置の精度
    var verticalAccuracy: Float = 0.0f,

    // 検知したアドバタイジングとのタイムラグ[ミリ秒]
    var timelag: Long = 0,

    // 検知時の自身とBeaconとの距離[m]
    var detectedDistance: Float = 0.0F,

    // リモートDBのBEACONテーブルのID
    var beaconId: Long = 0,
)
