/*
 * Groups one set of settings into a single immutable record: device id, scan, location, geofence,
 * wakeup, log and content-request values, with many enable and disable settings stored as Int
 * rather than Boolean.
 */
package jp.valnerio.worker.api.apikey

/**
 * Because every property is a constructor val, equals, hashCode, toString and copy cover all of
 * them, and copy is the only way to get a changed value. Only userDeviceId may be null, so readers
 * must handle its absence.
 */
data class ResponseData(
    val userDeviceId: Long?,
    val enableSecurityMode: Int,
    val enableDetectSharedBeacon: Int,
    val scanInterval: Int,
    val scanDuration: Int,
    val agreementNotRequired: Int,
    val correctImm: Double,
    val correctNear: Double,
    val locationLogInterval: Int,
    val locationActivityType: Int,
    val locationDistanceFilter: Int,
    val locationDesiredAccuracy: Int,
    val locationPauseLocation: Int,
    val disableBehaviorLog: Int,
    val disableBgScanBeacon: Int,
    val disableRealtimeSendLogs: Int,
    val scanByDistanceInterval: Long,
    val getStatusInterval: Int,
    val geoFenceInterval: Int,
    val geoFenceDuration: Int,
    val wakeupMode: Int,
    val wakeupRegionRadius: Double,
    val maxNumberOfLogs: Int,
    val disableLocationOnExitLog: Int,
    val bleScanMode: Int,
    val locationPriority: Int,
    val locationIntervalMillis: Long,
    val locationFastestIntervalMillis: Long,
    val sendLogsInterval: Long,
    val updateBeaconsInterval: Long,
    val disableUnlistedBeaconInquiries: Int,
    val conditionalContentRequestInterval: Long,
    val conditionalContentLocationValidPeriod: Int
)
