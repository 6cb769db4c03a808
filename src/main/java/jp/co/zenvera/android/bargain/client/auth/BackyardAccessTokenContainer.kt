package jp.co.zenvera.android.bargain.client.auth

import android.app.Application
import kotlinx.serialization.json.Json

/**
 * Backyardのアクセストークン Container
 * The token response is stored as JSON in the file named [key]; [savedAt] is when it was saved.
 */
class BackyardAccessTokenContainer(
    application: Application,
    json: Json,
    private val key: String,
) : UserPropertyContainer<BackyardAuthResponse>(application, json, BackyardAuthResponse.serializer()) {

    /** The setters change only the value held in memory, not the stored file. */
    var accessToken: String = ""
        get() {
            load()
            return field
        }
    var refreshToken: String = ""
        private set
        get() {
            load()
            return field
        }
    /** seconds */
    var expiresIn: Int = 0
        private set
        get() {
            load()
            return field
        }
    /** 保存時間 (ms) */
    var savedAt: Long = 0L
        get() {
            load()
            return field
        }

    override fun getLogTag(): String = BackyardAccessTokenContainer::class.java.simpleName

    override fun getFileName(): String = key

    override fun applyData(data: BackyardAuthResponse, savedAt: Long) {
        accessToken = data.accessToken
        refreshToken = data.refreshToken
        expiresIn = data.expiresIn
        this.savedAt = savedAt
    }

    override fun reset() {
        accessToken = ""
        refreshToken = ""
        expiresIn = 0
        savedAt = 0L
    }
}
