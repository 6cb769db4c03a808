/*
 * Input-data keys that NotifiedContentWorker reads for its request parameters.
 */
package jp.valnerio.worker.api.content

enum class NotifiedContentInputKeys(val key: String) {
    SEND_CATEGORY("key.send_category"),
    PAGE("key.page"),
    PAGE_SIZE("key.page_size"),
    FROM("key.from"),
    TO("key.to"),
}
