/*
 * Names the string keys for beacon detection inputs: identity, signal strength, position, address,
 * accuracy, time lag and detected distance. Every key has the "key." prefix.
 */
package jp.valnerio.worker.api.wildcardbeacon

enum class WildcardBeaconInputKeys(val key: String) {
    UUID("key.uuid"),
    MAJOR("key.major"),
    MINOR("key.minor"),
    RSSI("key.rssi"),
    LATITUDE("key.latitude"),
    LONGITUDE("key.longitude"),
    ALTITUDE("key.altitude"),
    ADDRESS("key.address"),

    ACCURACY_HORIZONTAL("key.accuracy_horizontal"),
    ACCURACY_ALTITUDE("key.accuracy_altitude"),
    TIMELAG("key.timelag"),
    DETECTED_DISTANCE("key.detected_distance")
}
