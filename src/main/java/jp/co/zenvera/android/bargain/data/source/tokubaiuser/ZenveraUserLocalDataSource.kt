package jp.co.zenvera.android.bargain.data.source.tokubaiuser

import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CurrentUser

/**
 * ユーザーRepositoryのローカルデータソースの実装
 *
 * 簡易実装
 */
class ZenveraUserLocalDataSource : ZenveraUserDataSource {

    /**
     * Starts as null. The update methods change the held user through value?, so they do nothing
     * while it is null. Because value is not reassigned, observers are not notified of those
     * changes.
     */
    override val currentUserLiveData = MutableLiveData<CurrentUser?>(null)

    /**
     * A null name leaves the current name unchanged. Description and photo path are not stored
     * here.
     */
    override suspend fun updateUserProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?) {
        name?.let {
            currentUserLiveData.value?.name = it
        }
    }

    override suspend fun clearPhotoUrl(zenveraUserId: Long) {
        currentUserLiveData.value?.photoIconUrl = null
    }

    /**
     * PROFILE copies name, SHOP_NOW_SETTING copies iconId, and PHOTO_ICON_URL copies photoIconUrl.
     * A repeated request copies the same value again.
     */
    override suspend fun mergeCurrentUser(merger: CurrentUser, requester: CurrentUserRequester) {
        requester.requests.forEach { request ->
            when (request) {
                CurrentUserRequester.Request.PROFILE -> currentUserLiveData.value?.name = merger.name
                CurrentUserRequester.Request.SHOP_NOW_SETTING -> currentUserLiveData.value?.iconId = merger.iconId
                CurrentUserRequester.Request.PHOTO_ICON_URL -> currentUserLiveData.value?.photoIconUrl = merger.photoIconUrl
            }
        }
    }

    /**
     * Unsupported here: this throws UnsupportedOperationException on every call.
     */
    override suspend fun refreshCurrentUser(): List<UpdatedEntity>? {
        throw UnsupportedOperationException()
    }

    override suspend fun updateProfile(zenveraUserId: Long, name: String?, description: String?, photoFilePath: String?) {
        name?.let {
            currentUserLiveData.value?.name = it
        }
    }

    override suspend fun changePassword(zenveraUserId: Long, currentPassword: String, newPassword: String, confirmPassword: String): GraphQlResult {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchCurrentUser(): GraphQlResult {
        throw UnsupportedOperationException()
    }

    override suspend fun updateZipCode(zenveraUserId: Long, zipCode: String): GraphQlResult {
        throw UnsupportedOperationException()
    }

    /**
     * Applies only a non-null profile name. Credentials, zip, birthday and gender are not kept.
     */
    override suspend fun postUser(request: PostZenveraUserRequest) {
        request.profile?.apply {
            name?.let {
                currentUserLiveData.value?.name = it
            }
        }
    }

    override suspend fun updateIcon(zenveraUserId: Long, iconId: Int) {
        currentUserLiveData.value?.iconId = iconId
    }

    override suspend fun fetchUser(zenveraUserId: Long): GraphQlResult {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchUserProfile(zenveraUserId: Long): GraphQlResult {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchUserDetail(zenveraUserId: Long): GraphQlResult {
        throw UnsupportedOperationException()
    }

    override suspend fun fetchUserFields(fields: String, zenveraUserId: Long, imageRequestConfig: ImageRequestConfig): GraphQlResult {
        throw UnsupportedOperationException()
    }

    /**
     * requester and imageRequestConfig are ignored. This returns the held user, or null after
     * clearCurrentUser.
     */
    override suspend fun fetchRequestedUser(requester: CurrentUserRequester, imageRequestConfig: ImageRequestConfig): CurrentUser? =
        currentUserLiveData.value

    override suspend fun validateName(name: String): GraphQlResult {
        throw UnsupportedOperationException()
    }

    override suspend fun validateMail(mail: String): GraphQlResult {
        throw UnsupportedOperationException()
    }

    override suspend fun updateMail(zenveraUserId: Long, mail: String): GraphQlResult {
        throw UnsupportedOperationException()
    }

    /**
     * Assigning LiveData.value is only allowed on the main thread, so this and clearCurrentUser
     * must run there.
     */
    override suspend fun saveCurrentUser(user: CurrentUser) {
        currentUserLiveData.value = user
    }

    override suspend fun clearCurrentUser() {
        currentUserLiveData.value = null
    }
}
