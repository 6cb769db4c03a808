/*
 * Output-data key under which NotifiedContentWorker reports why it failed.
 */
package jp.valnerio.worker.api.content

enum class NotifiedContentOutputKeys(val key: String) {
    FAILURE_REASON("key.failure_reason")
}
