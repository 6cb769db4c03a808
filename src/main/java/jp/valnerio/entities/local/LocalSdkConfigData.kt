/*
 * Holds one set of SDK configuration values in a mutable Kotlin data class, where every property
 * has a default, so a no-argument call yields a complete configuration that can then be changed
 * field by field.
 */
package jp.valnerio.entities.local

/**
 * Equality, hashCode and copy cover all properties, so changing any of them changes the hash. The
 * millisecond defaults give 180000 ms, or 180 seconds, for locationIntervalMillis and 120 seconds
 * for the fastest interval.
 */
data class LocalSdkConfigData(
    var id: Int = 1,
    var isSecurityMode: Boolean = false,
    var isDetectSharedBeacon: Boolean = false,
    var isTermsAgreed: Boolean = true,
    var isAgreementNotRequired: Boolean = false,
    var disableBehaviorLog: Boolean = false,
    var scanDuration: Int = 20,
    var scanInterval: Int = 5,
    var geofenceDuration: Int = 300,
    var geofenceInterval: Int = 5,
    var locationLogInterval: Int = 300,
    var correctImm: Double = 0.0,
    var correctNear: Double = 0.0,
    var scan_by_distance_interval: Long = 0,
    var getStatusInterval: Int = 600,
    var disableRealtimeSendlogs: Boolean = false,
    var maxNumberOfLogs: Int = 1000,
    var disableLocationOnExitLog: Boolean = false,
    var bleScanMode: Int = 0,
    var locationPriority: Int = 104,
    var locationIntervalMillis: Long = 180000L,
    var locationFastestIntervalMillis: Long = 120000L,
    var sendLogsInterval: Long = 0L,
    var updateBeaconsInterval: Long = 0L,
    var disableUnlistedBeaconInquiries: Boolean = false,
    var conditionalContentRequestInterval: Long = 0L,
    var conditionalContentLocationValidPeriod: Int = 0
)
