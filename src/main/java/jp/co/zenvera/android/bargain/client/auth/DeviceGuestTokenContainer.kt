/*
 * Holds the device guest id, token, secret and save time, stored by UserPropertyContainer under
 * the file name "device_guest". Each getter calls load() before returning its backing field. The
 * setters are private, so only applyData and reset write the fields. createSignature builds
 * "device_token=<token>&nonce=<nonce>" and returns its HMAC-SHA256 keyed with the secret, or ""
 * when the secret is blank.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import jp.co.zenvera.android.bargain.client.auth.util.CryptoUtils
import kotlinx.serialization.json.Json

/**
 * Device認証Container
 * SigningKeyやid、tokenはDeiceTokenやLocalStrageではなくUserPropertyで管理する
 */
@Singleton
class DeviceGuestTokenContainer @Inject constructor(
    application: Application,
    json: Json,
) : UserPropertyContainer<DeviceGuestAuthData>(
    context = application,
    json = json,
    serializer = DeviceGuestAuthData.serializer(),
){
    val dataClass = DeviceGuestAuthData::class.java
    override fun getLogTag(): String = DeviceGuestTokenContainer::class.java.simpleName
    override fun getFileName(): String = KEY

    /** id */
    var id: Long = 0L
        private set
        get() {
            // load() runs on every read, so reading token and then tokenSecret in createSignature
            // loads twice.
            load()
            return field
        }
    /** token */
    var token: String = ""
        private set
        get() {
            load()
            return field
        }
    /** tokenSecret */
    var tokenSecret: String = ""
        private set
        get() {
            load()
            return field
        }
    /** 保存時間 */
    var tokenSavedAt: Long = 0L
        private set
        get() {
            load()
            return field
        }

    /**
     * 署名生成
     */
    fun createSignature(nonce: Long): String {
        // device_token={device_token}&nonce={unix_time_ms}
        val message = String.format("device_token=%s&nonce=%d", token, nonce)
        // シークレットが空の場合は空文字を返す
        return if (tokenSecret.isNotBlank()) CryptoUtils.hmacSha256(tokenSecret, message) else ""
    }

    /**
     * All four fields are taken from the same record, so the token and secret used in a signature
     * always match.
     */
    override fun applyData(data: DeviceGuestAuthData, savedAt: Long) {
        id = data.id
        token = data.deviceToken
        tokenSecret = data.deviceTokenSecret
        tokenSavedAt = data.savedAt
    }

    /**
     * After reset, token is "", so DeviceGuestAuthenticator adds no headers, and the blank secret
     * makes createSignature return "".
     */
    override fun reset() {
        id = 0L
        token = ""
        tokenSecret = ""
        tokenSavedAt = 0L
    }

    companion object {
        /**
         * Returned by getFileName as the storage name.
         */
        const val KEY = "device_guest"
    }
}
