package jp.valnerio.worker.api.devicetoken

/**
 * 入力定数
 *
 * @property key key String
 */
enum class DeviceTokenInputKeys(val key: String) {
    /**
     * Input data key for the device token. A missing value makes the worker fail without retrying.
     */
    TOKEN("key.token")
}
