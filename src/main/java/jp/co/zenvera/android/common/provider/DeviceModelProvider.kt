package jp.co.zenvera.android.common.provider

/**
 * デバイスモデル取得用Provider
 */
interface DeviceModelProvider {
    /**
     * モデル名の取得
     *
     * @return The name of the model(product) that is visible to users.
     */
    fun get(): String
}
