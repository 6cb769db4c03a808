/*
 * Internal enum holding one output key string, for a failure reason.
 */
package jp.valnerio.worker.api.beacon

internal enum class BeaconOutputKeys(val key: String) {
    FAILURE_REASON("key.failure_reason")
}
