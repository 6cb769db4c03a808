/*
 * Internal enum pairing two input names with their string keys.
 */
package jp.valnerio.worker.api.beacon

internal enum class BeaconInputKeys(val key: String) {
    DETECTED_BEACON_ID("key.detected_beacon_id"),
    FORCE_UPDATE("key.force_update")
}
