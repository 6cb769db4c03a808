package jp.valnerio.worker.api.devicetoken

/**
 * 出力定数
 *
 * @property key key String
 */
enum class DeviceTokenOutputKeys(val key: String) {
    /**
     * Output data key holding the reason when DeviceTokenWorker returns failure.
     */
    FAILURE_REASON("key.failure_reason")
}
