/*
 * Names the output-data key under which ApiKeyWorker reports why its work failed.
 */
package jp.valnerio.worker.api.apikey

/**
 * ApiKeyWorker の出力キー
 */
enum class ApiKeyOutputKeys(val key: String) {
    FAILURE_REASON("key.failure_reason"),
}
