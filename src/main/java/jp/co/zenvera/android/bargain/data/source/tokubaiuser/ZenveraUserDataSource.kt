package jp.co.zenvera.android.bargain.data.source.tokubaiuser

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.garage.GarageError

/**
 * ユーザーRepositoryのローカルデータソース/リモートデータソースのインタフェース
 */
interface ZenveraUserDataSource {

    /**
     * clearCurrentUser sets this to null in the local source, so observers must handle null.
     */
    val currentUserLiveData: LiveData<CurrentUser?>

    suspend fun updateUserProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?)

    suspend fun updateIcon(zenveraUserId: Long, iconId: Int)

    suspend fun fetchCurrentUser(): GraphQlResult?

    suspend fun fetchUser(zenveraUserId: Long): GraphQlResult?

    suspend fun clearPhotoUrl(zenveraUserId: Long)

    /**
     * The local source copies from merger only the fields tied to requester's requests.
     */
    suspend fun mergeCurrentUser(merger: CurrentUser, requester: CurrentUserRequester)

    @Throws(UnexpectedResponseException::class)
    suspend fun refreshCurrentUser(): List<UpdatedEntity>?

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun updateProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?)

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun changePassword(zenveraUserId: Long, currentPassword: String, newPassword: String, confirmPassword: String): GraphQlResult

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun updateZipCode(zenveraUserId: Long, zipCode: String): GraphQlResult

    suspend fun postUser(request: PostZenveraUserRequest)

    suspend fun fetchUserProfile(zenveraUserId: Long): GraphQlResult

    suspend fun fetchUserDetail(zenveraUserId: Long): GraphQlResult

    suspend fun fetchUserFields(fields: String, zenveraUserId: Long, imageRequestConfig: ImageRequestConfig): GraphQlResult

    /**
     * requester chooses the fields to fetch. The local source ignores it and returns its held
     * user.
     */
    suspend fun fetchRequestedUser(requester: CurrentUserRequester, imageRequestConfig: ImageRequestConfig): CurrentUser?

    @Throws(UnexpectedResponseException::class)
    suspend fun validateName(name: String): GraphQlResult

    @Throws(UnexpectedResponseException::class)
    suspend fun validateMail(mail: String): GraphQlResult

    suspend fun updateMail(zenveraUserId: Long, mail: String): GraphQlResult

    suspend fun saveCurrentUser(user: CurrentUser)

    suspend fun clearCurrentUser()

    /**
     * Callers get UnsupportedOperationException unless an implementation overrides this.
     */
    suspend fun deleteNotificationToken(notificationTokenId: Long, loginUserId: Long): GraphQlResult? {
        // デフォルトでは未対応
        throw UnsupportedOperationException()
    }
}
