/*
 * A single constant holds the string key for the failure reason.
 */
package jp.valnerio.worker.api.userstatus

/**
 * UserStatusWorker の出力キー
 */
enum class UserStatusOutputKeys(val key: String) {
    FAILURE_REASON("key.failure_reason")
}
