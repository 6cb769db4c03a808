/*
 * Declares the operations a user data source must provide: current-user reads and writes, profile,
 * credential and shop-now edits, availability checks, sign-up and user creation. Its one body,
 * transcribeDeviceGuestResourceToLoginUser, throws by default, so only sources that override it
 * support it.
 */
package jp.co.zenvera.android.bargain.data.source.tokubaiuser

import androidx.lifecycle.LiveData
import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserCredentialEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.garage.GarageError

/**
 * ユーザーRepositoryのローカルデータソース/リモートデータソースのインタフェース
 */
interface ZenveraUserDataSource {

    fun getCurrentUserLiveData(): LiveData<CurrentUser?>

    /**
     * Both arguments may be null; the local implementation ignores them and returns its held user.
     */
    suspend fun getCurrentUser(requester: CurrentUserRequester?, imageRequestConfig: ImageRequestConfig?): CurrentUser?

    suspend fun getLoginUserId(): Long

    /**
     * Copies onto the current user only the parts of merger named by requester.requests.
     */
    suspend fun mergeCurrentUser(merger: CurrentUser, requester: CurrentUserRequester)

    suspend fun clearCurrentUser()

    suspend fun saveCurrentUser(user: CurrentUser)

    suspend fun getProfile(fields: String, zenveraUserId: Long, imageRequestConfig: ImageRequestConfig?): ZenveraUserProfileEntity?

    suspend fun postProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?)

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun putProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?)

    suspend fun deletePhoto(zenveraUserId: Long)

    suspend fun deleteZenveraUser(zenveraUserId: Long)

    suspend fun getMail(zenveraUserId: Long): ZenveraUserCredentialEntity?

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun editCredentialPassword(zenveraUserId: Long, currentPassword: String, newPassword: String, confirmPassword: String)

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    suspend fun editZipCode(zenveraUserId: Long, zipCode: String)

    @Throws(UnexpectedResponseException::class)
    suspend fun getProfileNameAlreadyExists(name: String): Boolean

    @Throws(UnexpectedResponseException::class)
    suspend fun checkMailAvailabilities(mail: String): Boolean

    suspend fun hasLoginAbility(zenveraUserId: Long): Boolean

    /**
     * Takes the whole PostZenveraUserRequest; the local implementation uses only its profile name.
     */
    suspend fun signUp(request: PostZenveraUserRequest)

    @Throws(UnexpectedResponseException::class)
    suspend fun createZenveraUser(): CurrentUser

    suspend fun postShopNowSetting(zenveraUserId: Long, iconId: Int)

    suspend fun editMail(zenveraUserId: Long, mail: String)

    /**
     * Callers get UnsupportedOperationException here unless the implementation overrides this
     * method.
     */
    suspend fun transcribeDeviceGuestResourceToLoginUser(notificationTokenId: Long, loginUserId: Long) {
        // デフォルトでは未対応
        throw UnsupportedOperationException()
    }
}
