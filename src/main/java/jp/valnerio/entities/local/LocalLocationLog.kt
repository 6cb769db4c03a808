package jp.valnerio.entities.local

import java.util.TimeZone

/**
 * Every field has a default, so it builds with no arguments; timezone takes the default zone ID
 * when created.
 */
data class LocalLocationLog (

    // ID
    var id: Long = 0,

    // イベント種別
    var eventKind: Int = 0,

    // 緯度
    var latitude: Double = 0.0,

    // 経度
    var longitude: Double = 0.0,

    // 高度
    var altitude: Double = 0.0,

    // 水平精度
    var acch: Float = 0.0F,

    // 垂直精度
    var acca: Float = 0.0F,

    // 取得日時
    var locationDate: Long = 0,

    // 時刻
    var localTime: Long = 0,

    // タイムゾーン
    var timezone: String = TimeZone.getDefault().id,

    // デバッグ用
    var debug: String = "",

    )
