/*
 * Persists the current user's logged-in flag, user id and push notification token id in the JSON
 * file zenvera_user_id through UserPropertyContainer, and mirrors them in private fields. Each
 * getter calls load first, so the file is read on first access. Setters change the fields and then
 * save, which writes a SaveData built from the getters. login always overwrites the user and
 * clears the push token id. updateLoginUserId does nothing while logged in or when the id is
 * unchanged.
 */
package jp.co.zenvera.android.bargain.client.auth

import android.app.Application
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * user info container and provider
 */
@Singleton
class ZenveraUserContainer @Inject constructor(
        application: Application,
        json: Json,
) : UserPropertyContainer<ZenveraUserContainer.SaveData>(application, json, SaveData.serializer()) {

    @Serializable
    data class SaveData(
            @SerialName("is_authenticated") val isLoggedIn: Boolean,
            @SerialName("zenvera_user_id") val id: Long,
            @SerialName("push_notification_token_id") val pushNotificationTokenId: Long = -1
    )

    private val fileName: String = "zenvera_user_id"

    private val logTag = ZenveraUserContainer::class.java.simpleName

    private val saveDataClass = SaveData::class.java

    override fun getLogTag(): String = logTag
    override fun getFileName(): String = fileName

    private var isLoggedIn: Boolean = false
    /**
     * -1L stands for no user. reset returns all three fields to these defaults.
     */
    private var userId: Long = -1L
    private var pushNotificationTokenId: Long = -1L

    /**
     * ログインユーザーを安全に永続化する。
     *  キャッシュと一致する場合は状態のクリアが発生しないため通常はこちらを利用する。
     */
    fun updateLoginUserId(loginUserId: Long) {
        if (isLoggedIn()) return // not changeable during login
        if (getUserId() == loginUserId) return // no action required if the user ID is same

        // clear login required state
        isLoggedIn = false

        // update login user id
        userId = loginUserId

        save()
    }

    /**
     * 認証時のみログインユーザーを強制的に永続化する。
     */
    fun login(loginUserId: Long) {
        load()
        isLoggedIn = true
        userId = loginUserId
        // プッシュ通知トークンは再認証のたびにクリアする
        pushNotificationTokenId = -1
        save()
    }

    fun getUserId(): Long {
        load()
        return userId
    }

    fun getPushNotificationTokenId(): Long {
        load()
        return pushNotificationTokenId
    }

    fun setPushNotificationTokenId(notificationTokenId: Long) {
        pushNotificationTokenId = notificationTokenId
        save()
    }

    fun isLoggedIn(): Boolean {
        load()
        return isLoggedIn
    }

    /**
     * Called by load with the decoded file contents. savedAt is not used here.
     */
    override fun applyData(data: SaveData, savedAt: Long) {
        isLoggedIn = data.isLoggedIn
        userId = data.id
        pushNotificationTokenId = data.pushNotificationTokenId
    }

    override fun reset() {
        isLoggedIn = false
        userId = -1L
        pushNotificationTokenId = -1L
    }

    private fun save() {
        super.writeData(SaveData(isLoggedIn(), getUserId(), getPushNotificationTokenId()))
    }
}
