package jp.co.zenvera.android.bargain.data.repository.tokubaiuser

import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.CurrentUserRequester
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.PostZenveraUserRequest
import jp.co.zenvera.android.garage.GarageError
import kotlinx.coroutines.flow.Flow

/**
 * ユーザーの情報取得および保存のリポジトリ。
 *
 */
interface ZenveraUserRepository {

    /**
     * 現在のユーザー情報を取得します。
     *
     * @param requester 取得するフィールド。デフォルトは [CurrentUserRequester] の既定値
     * @param imageRequestConfig 画像を取得する際のオプション
     * @param useCache キャッシュを使用する場合は true（デフォルト）
     */
    suspend fun getCurrentUser(
        requester: CurrentUserRequester = CurrentUserRequester(),
        imageRequestConfig: ImageRequestConfig? = null,
        useCache: Boolean = true
    ): CurrentUser

    /**
     * 現在のユーザー情報を作成、または取得します。
     *
     * @param requester CurrentUser の作成に必要な情報。
     * @param imageRequestConfig 画像を取得する際のオプション
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun getOrCreateCurrentUser(
        requester: CurrentUserRequester = CurrentUserRequester(),
        imageRequestConfig: ImageRequestConfig? = null
    ): CurrentUser

    /**
     * ログインしているか否か。
     */
    fun hasCurrentUser(): Boolean

    /**
     * 現在のユーザーを取得する [Flow] を返します。
     *
     * @return 現在のユーザーを取得する [Flow]。ユーザー情報が無ければnullが流れます。
     */
    fun observeCurrentUser(): Flow<CurrentUser?>

    /**
     * 現在のユーザー情報をクリアします。
     */
    suspend fun clearCurrentUser()

    /**
     * 現在のユーザー情報を更新します。
     *
     * @param zenveraUserId ユーザーID
     */
    suspend fun refreshUser(zenveraUserId: Long): CurrentUser?

    suspend fun getUser(
        zenveraUserId: Long
    ): ZenveraUser?

    suspend fun getProfile(
        fields: String = "__default__,media[custom],description",
        zenveraUserId: Long,
        imageRequestConfig: ImageRequestConfig? = null
    ): ZenveraUser?

    suspend fun postProfile(
        currentUserId: Long,
        name: String? = null,
        description: String? = null,
        photoFilePath: String? = null
    ): ZenveraUser?

    suspend fun updateMail(
        currentUserId: Long,
        mail: String
    ): ZenveraUser?

    suspend fun updateIcon(
        currentUserId: Long,
        iconId: Int
    ): ZenveraUser?

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun updateZipCode(
        currentUserId: Long,
        zipCode: String
    ): ZenveraUser?

    @Throws(UnexpectedResponseException::class)
    suspend fun checkName(
        name: String
    ): ZenveraUser?

    @Throws(UnexpectedResponseException::class)
    suspend fun checkMailAvailability(
        mail: String
    ): ZenveraUser?

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun changePassword(
        currentUserId: Long,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ): ZenveraUser

    /**
     * UserStatus already has three states: no user, device guest and logged-in user. The return
     * type is still nullable, so callers must handle null separately from UserNotCreated.
     */
    suspend fun getUserStatus(currentUserId: Long): UserStatus?

    suspend fun getUserSettings(): ZenveraUserSettings?

    suspend fun getUserSettings(currentUserId: Long): ZenveraUserSettings?

    suspend fun postUser(request: PostZenveraUserRequest): ZenveraUser?

    suspend fun deleteNotificationToken(
        notificationTokenId: Long,
        loginUserId: Long
    )
}
