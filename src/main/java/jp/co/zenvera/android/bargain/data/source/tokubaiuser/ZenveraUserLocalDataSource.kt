/*
 * Holds the current user in memory in one MutableLiveData, as a singleton so every injection point
 * shares it. saveCurrentUser and clearCurrentUser replace the held value; the profile, photo,
 * shop-now and merge operations call update methods on the held CurrentUser and do nothing when
 * none is saved, so saveCurrentUser must come first. The remaining operations throw
 * UnsupportedOperationException.
 */
package jp.co.zenvera.android.bargain.data.source.tokubaiuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserCredentialEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ユーザーRepositoryのローカルデータソースの実装
 *
 * 簡易実装
 */
@Singleton
class ZenveraUserLocalDataSource @Inject constructor() : ZenveraUserDataSource {

    /**
     * Starts as null, so getCurrentUser returns null until saveCurrentUser is called.
     */
    private val currentUserLiveData = MutableLiveData<CurrentUser?>(null)

    override fun getCurrentUserLiveData(): LiveData<CurrentUser?> = currentUserLiveData

    /**
     * Only a non-null name is applied; description, photoFilePath and zenveraUserId are ignored,
     * and putProfile does the same.
     */
    override suspend fun postProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?) {
        name?.let {
            currentUserLiveData.value?.updateName(it)
        }
    }

    /**
     * Clears the photo URL by passing null; the id is not checked against the held user.
     */
    override suspend fun deletePhoto(zenveraUserId: Long) {
        currentUserLiveData.value?.updatePhotoIconUrl(null)
    }

    /**
     * Applies each request in order, copying merger's name for PROFILE, iconId for
     * SHOP_NOW_SETTING and photoIconUrl for PHOTO_ICON_URL. A null merger name leaves the old
     * name, while photoIconUrl is passed without a null check; a duplicated request just applies
     * twice.
     */
    override suspend fun mergeCurrentUser(merger: CurrentUser, requester: CurrentUserRequester) {
        requester.requests.forEach { request ->
            when (request) {
                CurrentUserRequester.Request.PROFILE -> merger.name?.let { currentUserLiveData.value?.updateName(it) }
                CurrentUserRequester.Request.SHOP_NOW_SETTING -> currentUserLiveData.value?.updateIconId(merger.iconId)
                CurrentUserRequester.Request.PHOTO_ICON_URL -> currentUserLiveData.value?.updatePhotoIconUrl(merger.photoIconUrl)
            }
        }
    }

    /**
     * There is no local source for the login user id, so this always throws.
     */
    override suspend fun getLoginUserId(): Long {
        throw UnsupportedOperationException()
    }

    override suspend fun putProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?) {
        name?.let {
            currentUserLiveData.value?.updateName(it)
        }
    }

    override suspend fun editCredentialPassword(zenveraUserId: Long, currentPassword: String, newPassword: String, confirmPassword: String) {
        throw UnsupportedOperationException()
    }

    override suspend fun createZenveraUser(): CurrentUser {
        throw UnsupportedOperationException()
    }

    override suspend fun editZipCode(zenveraUserId: Long, zipCode: String) {
        throw UnsupportedOperationException()
    }

    /**
     * Only the profile name reaches the held user; credentials, route and mail permission are not
     * stored here.
     */
    override suspend fun signUp(request: PostZenveraUserRequest) {
        request.profile?.apply {
            name?.let {
                currentUserLiveData.value?.updateName(it)
            }
        }
    }

    override suspend fun postShopNowSetting(zenveraUserId: Long, iconId: Int) {
        currentUserLiveData.value?.updateIconId(iconId)
    }

    override suspend fun deleteZenveraUser(zenveraUserId: Long) {
        throw UnsupportedOperationException()
    }

    override suspend fun getMail(zenveraUserId: Long): ZenveraUserCredentialEntity? {
        throw UnsupportedOperationException()
    }

    override suspend fun hasLoginAbility(zenveraUserId: Long): Boolean {
        throw UnsupportedOperationException()
    }

    override suspend fun getProfile(fields: String, zenveraUserId: Long, imageRequestConfig: ImageRequestConfig?): ZenveraUserProfileEntity? {
        throw UnsupportedOperationException()
    }

    /**
     * Returns the held user regardless of requester or imageRequestConfig, so no fields are
     * fetched.
     */
    override suspend fun getCurrentUser(requester: CurrentUserRequester?, imageRequestConfig: ImageRequestConfig?): CurrentUser? =
        currentUserLiveData.value

    override suspend fun getProfileNameAlreadyExists(name: String): Boolean {
        throw UnsupportedOperationException()
    }

    override suspend fun checkMailAvailabilities(mail: String): Boolean {
        throw UnsupportedOperationException()
    }

    override suspend fun editMail(zenveraUserId: Long, mail: String) {
        throw UnsupportedOperationException()
    }

    /**
     * LiveData.setValue must run on the main thread, so callers of saveCurrentUser and
     * clearCurrentUser need to be there; observers then receive the new value.
     */
    override suspend fun saveCurrentUser(user: CurrentUser) {
        currentUserLiveData.value = user
    }

    /**
     * After this, the update-based operations become no-ops until a new user is saved.
     */
    override suspend fun clearCurrentUser() {
        currentUserLiveData.value = null
    }
}
