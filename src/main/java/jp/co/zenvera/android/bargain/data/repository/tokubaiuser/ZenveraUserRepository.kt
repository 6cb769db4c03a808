/*
 * Declares the contract for the current user and account data: reading the current user once, from
 * cache by default, or as Flows of the user and its UserStatus, creating it when absent, clearing
 * or deleting it, and reading or editing profile, mail, icon, zip code and password.
 * getCurrentUser may return null, while getOrCreateCurrentUser yields a CurrentUser or throws. The
 * two checks use opposite senses: checkName is true when the name is already taken,
 * checkMailAvailability is true when the mail can be used. @Throws only records exceptions for
 * Java callers; Kotlin does not force them to be caught.
 */
package jp.co.zenvera.android.bargain.data.repository.tokubaiuser

import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserCredentialEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity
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
    ): CurrentUser?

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
     * ユーザーの状態 (未作成・デバイスゲスト・ログインユーザー) を流す [Flow] を返します。
     */
    fun currentUserStatus(): Flow<UserStatus>

    /**
     * 現在のユーザー情報をクリアします。
     */
    suspend fun clearCurrentUser()

    /**
     * ユーザーを削除 (退会) します。
     *
     * @param zenveraUserId ユーザーID
     */
    suspend fun deleteUser(zenveraUserId: Long)

    /**
     * ユーザーのメールアドレスを取得します。
     */
    suspend fun getUserDetail(
        zenveraUserId: Long
    ): ZenveraUserCredentialEntity?

    suspend fun getProfile(
        fields: String = "__default__,media[custom],description",
        zenveraUserId: Long,
        imageRequestConfig: ImageRequestConfig? = null
    ): ZenveraUserProfileEntity?

    suspend fun postProfile(
        currentUserId: Long,
        name: String? = null,
        description: String? = null,
        photoFilePath: String? = null
    )

    /**
     * Unlike postProfile, name has no default and the caller must pass it, though null is allowed;
     * the declared exceptions cover a revoked refresh token and GarageError.
     */
    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun putProfile(
        userId: Long,
        name: String?,
        description: String? = null,
        iconFilePath: String? = null
    )

    suspend fun updateMail(
        currentUserId: Long,
        mail: String
    )

    suspend fun updateIcon(
        currentUserId: Long,
        iconId: Int
    )

    /**
     * The zip code is taken as a String, so leading zeros survive; it declares the same exceptions
     * as putProfile.
     */
    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun updateZipCode(
        currentUserId: Long,
        zipCode: String
    )

    /**
     * そのニックネームが既に使われていれば true を返します。
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun checkName(
        name: String
    ): Boolean

    /**
     * そのメールアドレスが使えれば true を返します。
     */
    @Throws(UnexpectedResponseException::class)
    suspend fun checkMailAvailability(
        mail: String
    ): Boolean

    /**
     * The new password is passed twice, as newPassword and confirmPassword, together with the
     * current one, all as plain strings.
     */
    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun changePassword(
        currentUserId: Long,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    )

    /**
     * プロフィール写真を削除します。
     */
    suspend fun deletePhotoIcon(currentUserId: Long)

    /**
     * ログインユーザーのIDを取得します。
     */
    suspend fun getUserSettings(): Long

    /**
     * ログインできるユーザーかどうかを返します。
     */
    suspend fun getLoginAbilityFlag(currentUserId: Long): Boolean

    suspend fun postUser(request: PostZenveraUserRequest)

    /**
     * Needs both the token's own ID and the logged-in user's ID.
     */
    suspend fun deleteNotificationToken(
        notificationTokenId: Long,
        loginUserId: Long
    )
}
