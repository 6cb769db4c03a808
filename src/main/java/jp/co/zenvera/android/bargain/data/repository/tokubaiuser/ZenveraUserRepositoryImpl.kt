/*
 * Routes user-account operations to a remote data source and, for writes that change the signed-in
 * user, mirrors them into a local data source after the remote call succeeds. Reads of the current
 * user can be served from the local copy, then topped up by fetching only the request kinds
 * missing from pendingProfileRequests. Remote reads record their kinds in that set and push the
 * user id into zenveraUserContainer before saving locally. Profile writes that carry a photo drop
 * PHOTO_ICON_URL from the set so the next read refetches it. currentUserStatus merges the local
 * user stream with the device guest user stream.
 */
package jp.co.zenvera.android.bargain.data.repository.tokubaiuser

import jp.co.zenvera.android.bargain.data.di.qualifier.Local
import jp.co.zenvera.android.bargain.data.di.qualifier.Remote
import androidx.lifecycle.asFlow
import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.CurrentUserRequester
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.PostZenveraUserRequest
import jp.co.zenvera.android.bargain.data.source.tokubaiuser.ZenveraUserDataSource
import jp.co.zenvera.android.garage.GarageError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import javax.inject.Inject

/**
 * pendingProfileRequests lives only in this instance's memory, so a new instance starts with an
 * empty set and the first cached read fetches every requested kind again.
 */
class ZenveraUserRepositoryImpl @Inject constructor(
    @Local private val localDataSource: ZenveraUserDataSource,
    @Remote private val remoteDataSource: ZenveraUserDataSource,
    private val zenveraUserContainer: ZenveraUserContainer,
    private val deviceGuestUserRepository: DeviceGuestUserRepository
) : ZenveraUserRepository {

    // Request kinds already fetched from the remote and stored locally.
    private val pendingProfileRequests = HashSet<CurrentUserRequester.Request>()

    /**
     * Always goes to the remote source; nothing here is cached or saved locally.
     */
    override suspend fun getProfile(
        fields: String,
        zenveraUserId: Long,
        imageRequestConfig: ImageRequestConfig?
    ) = remoteDataSource.getProfile(fields, zenveraUserId, imageRequestConfig)

    override suspend fun getUserSettings() = remoteDataSource.getLoginUserId()

    override suspend fun getLoginAbilityFlag(currentUserId: Long) = remoteDataSource.hasLoginAbility(currentUserId)

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    override suspend fun changePassword(
        userId: Long,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        remoteDataSource.editCredentialPassword(userId, currentPassword, newPassword, confirmPassword)
    }

    override suspend fun postProfile(
        currentUserId: Long,
        name: String?,
        description: String?,
        photoFilePath: String?
    ) {
        remoteDataSource.postProfile(currentUserId, name, description, photoFilePath)
        if (photoFilePath != null) {
            // A new photo changes the icon URL, so it has to be fetched again.
            pendingProfileRequests.remove(CurrentUserRequester.Request.PHOTO_ICON_URL)
        }
        // The local write runs only after the remote call returns, so a failing remote call leaves
        // the local copy unchanged.
        localDataSource.postProfile(currentUserId, name, description, photoFilePath)
    }

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    override suspend fun updateZipCode(currentUserId: Long, zipCode: String) {
        remoteDataSource.editZipCode(currentUserId, zipCode)
    }

    @Throws(UnexpectedResponseException::class)
    override suspend fun checkName(name: String) = remoteDataSource.getProfileNameAlreadyExists(name)

    @Throws(UnexpectedResponseException::class)
    override suspend fun checkMailAvailability(mail: String) = remoteDataSource.checkMailAvailabilities(mail)

    override suspend fun getUserDetail(zenveraUserId: Long) = remoteDataSource.getMail(zenveraUserId)

    override suspend fun postUser(request: PostZenveraUserRequest) {
        remoteDataSource.signUp(request)
        // Same order as profile writes: the local signup is skipped if the remote signup throws.
        localDataSource.signUp(request)
    }

    override suspend fun updateMail(currentUserId: Long, mail: String) {
        remoteDataSource.editMail(currentUserId, mail)
    }

    override suspend fun updateIcon(currentUserId: Long, iconId: Int) {
        remoteDataSource.postShopNowSetting(currentUserId, iconId)
        // The local setting is updated only after the remote call succeeds.
        localDataSource.postShopNowSetting(currentUserId, iconId)
    }

    override suspend fun clearCurrentUser() {
        localDataSource.clearCurrentUser()
    }

    override suspend fun deleteNotificationToken(notificationTokenId: Long, loginUserId: Long) {
        remoteDataSource.transcribeDeviceGuestResourceToLoginUser(notificationTokenId, loginUserId)
    }

    override suspend fun deleteUser(zenveraUserId: Long) {
        remoteDataSource.deleteZenveraUser(zenveraUserId)
    }

    /**
     * Emits again whenever either the local user or the device guest user changes, and duplicates
     * are suppressed.
     */
    override fun currentUserStatus(): Flow<UserStatus> = observeCurrentUser()
        .combine(deviceGuestUserRepository.observeUser()) { currentUser, deviceGuestUser ->
            when {
                // A stored user counts as logged in only while the container also reports a login;
                // for example, a non-null local user after logout with a guest present yields
                // GuestUser.
                currentUser != null && hasCurrentUser() -> UserStatus.LoginUser(currentUser)
                deviceGuestUser != null -> UserStatus.GuestUser(deviceGuestUser)
                else -> UserStatus.UserNotCreated
            }
        }
        .distinctUntilChanged()

    @Throws(UnexpectedResponseException::class)
    override suspend fun getOrCreateCurrentUser(
        requester: CurrentUserRequester,
        imageRequestConfig: ImageRequestConfig?
    ): CurrentUser {
        // A local hit is returned without another fetch for the whole user, but missing request
        // kinds are first fetched and merged, which may still make a remote call.
        localDataSource.getCurrentUser(requester, imageRequestConfig)?.let {
            mergeNewCurrentUserRequests(requester, imageRequestConfig)
            return it
        }
        // With no local user, a new user is created remotely; its id goes to the container before
        // the local save, and pendingProfileRequests is not updated on this path.
        val user = remoteDataSource.createZenveraUser()
        zenveraUserContainer.updateLoginUserId(user.id)
        localDataSource.saveCurrentUser(user)
        return user
    }

    override fun hasCurrentUser(): Boolean = zenveraUserContainer.isLoggedIn()

    override suspend fun deletePhotoIcon(currentUserId: Long) {
        remoteDataSource.deletePhoto(currentUserId)
        localDataSource.deletePhoto(currentUserId)
    }

    override suspend fun getCurrentUser(
        requester: CurrentUserRequester,
        config: ImageRequestConfig?,
        useCache: Boolean
    ): CurrentUser? {
        // With useCache false, the local copy is ignored and the remote source is always asked.
        if (useCache) {
            localDataSource.getCurrentUser(requester, config)?.let {
                mergeNewCurrentUserRequests(requester, config)
                return it
            }
        }
        // If the remote source returns null, null is returned and neither the request set, the
        // container nor the local store changes.
        return remoteDataSource.getCurrentUser(requester, config)?.also {
            addProfileRequests(requester)
            zenveraUserContainer.updateLoginUserId(it.id)
            localDataSource.saveCurrentUser(it)
        }
    }

    override fun observeCurrentUser() = localDataSource.getCurrentUserLiveData().asFlow()

    fun addProfileRequests(requester: CurrentUserRequester) {
        // Set semantics make repeated kinds harmless.
        pendingProfileRequests += requester.requests
    }

    /**
     * For example, a requester asking for kinds A and B while the set holds A yields an array
     * containing only B.
     */
    private fun filterNewRequests(requester: CurrentUserRequester) =
        requester.requests.toSet().minus(pendingProfileRequests).toTypedArray()

    // Fetches only the request kinds not yet cached and merges them into the local user.
    suspend fun mergeNewCurrentUserRequests(
        requester: CurrentUserRequester,
        config: ImageRequestConfig?
    ) {
        val filteredRequests = filterNewRequests(requester)
        // When every kind is already recorded, no remote call is made.
        if (filteredRequests.isEmpty()) {
            return
        }
        val request = CurrentUserRequester(*filteredRequests)
        val user =
            remoteDataSource.getCurrentUser(request, config) ?: return
        addProfileRequests(request)
        // The kinds are recorded before the local merge, so if the merge throws they still count
        // as fetched.
        localDataSource.mergeCurrentUser(user, request)
    }

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    override suspend fun putProfile(
        userId: Long,
        name: String?,
        description: String?,
        iconFilePath: String?
    ) {
        remoteDataSource.putProfile(userId, name, description, iconFilePath)
        if (iconFilePath != null) {
            // A new photo changes the icon URL, so it has to be fetched again.
            pendingProfileRequests.remove(CurrentUserRequester.Request.PHOTO_ICON_URL)
        }
        // As with postProfile, the local update follows the remote call and the icon-kind
        // invalidation.
        localDataSource.putProfile(userId, name, description, iconFilePath)
    }
}
