/*
 * Keys of the output data under which a failed log-upload run reports its reason.
 */
package jp.valnerio.worker.api.log

enum class SendLogOutputKeys(val key: String) {
    FAILURE_REASON("key.failure_reason"),
}
