/*
 * Implements the user data source over HTTP. Each network method builds a path string for V1 and
 * sends a query Parameter, multipart form, form-encoded string or JSON body through a
 * GarageClient, closing the response with use. Most methods take the client from
 * clientManager.activeClient() at call time; getLoginUserId and both transcribe methods use the
 * injected loginUserClient instead. Responses usually pass through throwBackyardErrorFromGson
 * before the body is read as a string and parsed with Gson, and a missing body or null parse
 * becomes UnexpectedResponseException. The current-user storage operations are not backed here and
 * throw UnsupportedOperationException.
 */
package jp.co.zenvera.android.bargain.data.source.tokubaiuser

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.RevokedRefreshTokenException
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUserOnly
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserCredentialAvailableEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserCredentialEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserHasLoginAbilityEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserProfileEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserShopNowSettingEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.extensions.applyImageRequestConfig
import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.data.model.ZenveraUser
import jp.co.zenvera.android.garage.GarageClient
import jp.co.zenvera.android.garage.GarageError
import jp.co.zenvera.android.garage.Parameter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * Gson parses response bodies and serializes the signUp request. loginUserClient is injected under
 * the ZenveraUserOnly qualifier, apart from the clients handed out by clientManager.
 */
class ZenveraUserApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager,
    @ZenveraUserOnly private val loginUserClient: GarageClient
) : ZenveraUserDataSource {

    /**
     * This source keeps no observable copy of the current user, so the LiveData accessor is
     * unsupported. Callers read the user through getCurrentUser instead.
     */
    override fun getCurrentUserLiveData(): LiveData<CurrentUser?> {
        throw UnsupportedOperationException()
    }

    override suspend fun getCurrentUser(
        requester: CurrentUserRequester?,
        imageRequestConfig: ImageRequestConfig?
    ): CurrentUser? {
        // A null from getMe (401, or any non-success code other than 503) yields a null
        // CurrentUser rather than an exception.
        return getMe(requester, imageRequestConfig, clientManager.activeClient())
            ?.let { CurrentUser(ZenveraUser(it)) }
    }

    override suspend fun getLoginUserId(): Long {
        // Unlike getCurrentUser, a null from getMe is turned into a GarageError here, so callers
        // get either an id or an exception, never a fallback value.
        val entity = getMe(client = loginUserClient) ?: throw GarageError(null)
        return entity.id
    }

    /**
     * Like clearCurrentUser and saveCurrentUser below, merging needs local storage that this
     * remote source does not have, so it always throws.
     */
    override suspend fun mergeCurrentUser(
        merger: CurrentUser,
        requester: CurrentUserRequester
    ) {
        throw UnsupportedOperationException()
    }

    override suspend fun clearCurrentUser() {
        throw UnsupportedOperationException()
    }

    override suspend fun saveCurrentUser(user: CurrentUser) {
        throw UnsupportedOperationException()
    }

    override suspend fun getProfile(
        fields: String,
        zenveraUserId: Long,
        imageRequestConfig: ImageRequestConfig?
    ): ZenveraUserProfileEntity? {
        val client = clientManager.activeClient()
        // The same profile path is shared by getProfile, postProfile, putProfile and editZipCode;
        // they differ only in HTTP method and body encoding.
        val apiPath = V1("zenvera_users/$zenveraUserId/profile")
        val request = Parameter().apply {
            add("fields", fields)
            // Image parameters are appended only when a config is given; otherwise the query
            // carries just the fields value.
            if (imageRequestConfig != null) {
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        // The 404 check comes before throwBackyardErrorFromGson so that a missing profile is
        // returned as null instead of being raised as an error.
        client.get(apiPath, request).use { response ->
            if (response.code == 404) return null

            response.throwBackyardErrorFromGson(gson)

            val body = response.body?.string() ?: throw UnexpectedResponseException(response)

            // Gson returns null for an empty body, and that case is reported as
            // UnexpectedResponseException rather than returned as a missing profile.
            return gson.fromJson<ZenveraUserProfileEntity>(
                body,
                object : TypeToken<ZenveraUserProfileEntity>() {}.type
            ) ?: throw UnexpectedResponseException(response)
        }
    }

    override suspend fun postProfile(
        zenveraUserId: Long,
        name: String?,
        description: String?,
        photoFilePath: String?
    ) {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/profile")
        // Only non-null arguments become parts. For example, name alone gives one "name" part.
        // OkHttp's MultipartBody.Builder.build() requires at least one part, so at least one
        // argument must be non-null.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            if (name != null) {
                addFormDataPart("name", name)
            }
            if (description != null) {
                addFormDataPart("description", description)
            }
            if (photoFilePath != null) {
                val file = File(photoFilePath)
                // The photo part uses the file's own name and the image/jpg type. asRequestBody
                // reads the file only when the request is written, so the path must still exist at
                // send time.
                addFormDataPart("photo", file.name, file.asRequestBody("image/jpg".toMediaType()))
            }
        }.build()

        // The response body is never read; the only outcome beyond completion is whatever
        // throwBackyardErrorFromGson raises.
        client.post(apiPath, body).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    override suspend fun putProfile(
        zenveraUserId: Long,
        name: String?,
        description: String?,
        photoFilePath: String?
    ) {
        // The form is built exactly as in postProfile, including the non-null-only parts; the only
        // difference is that it is sent with PUT.
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/profile")
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            if (name != null) {
                addFormDataPart("name", name)
            }
            if (description != null) {
                addFormDataPart("description", description)
            }
            if (photoFilePath != null) {
                val file = File(photoFilePath)
                addFormDataPart("photo", file.name, file.asRequestBody("image/jpg".toMediaType()))
            }
        }.build()

        client.put(apiPath, body).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    override suspend fun deletePhoto(zenveraUserId: Long) {
        val client = clientManager.activeClient()
        // Only the photo sub-resource is deleted. deleteZenveraUser targets the parent user path.
        val apiPath = V1("zenvera_users/$zenveraUserId/profile/photo")

        client.delete(apiPath).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    override suspend fun deleteZenveraUser(zenveraUserId: Long) {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId")

        client.delete(apiPath).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    override suspend fun getMail(zenveraUserId: Long): ZenveraUserCredentialEntity? {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/credentials")

        // Errors are checked before the body is read. The body is expected to be a list of
        // credentials, and the EMAIL entry is picked out of it.
        client.get(apiPath).use { response ->
            response.throwBackyardErrorFromGson(gson)

            val credentials = response.body?.string() ?: throw UnexpectedResponseException(response)
            val credentialEntities =
                gson.fromJson<List<ZenveraUserCredentialEntity>>(
                    credentials,
                    object : TypeToken<List<ZenveraUserCredentialEntity>>() {}.type
                )
                    ?: throw UnexpectedResponseException(response)
            // If no EMAIL entry exists, the method throws rather than returning null, so this
            // method never actually returns null.
            return credentialEntities.firstOrNull { entityItem ->
                return@firstOrNull entityItem.type == ZenveraUserCredentialEntity.Type.EMAIL
            } ?: throw UnexpectedResponseException(response)
        }
    }

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    override suspend fun editCredentialPassword(
        zenveraUserId: Long,
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) {
        // All three passwords are sent as given. No local check compares newPassword with
        // confirmPassword.
        val json = JsonObject().apply {
            addProperty("secure_old_password", currentPassword)
            addProperty("secure_new_password", newPassword)
            addProperty("secure_new_password_confirmation", confirmPassword)
        }
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/credentials/email")

        client.put(apiPath, json.toString().toRequestBody(GarageClient.jsonMediaType)).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    @Throws(RevokedRefreshTokenException::class, GarageError::class)
    override suspend fun editZipCode(zenveraUserId: Long, zipCode: String) {
        // Parameter.build() turns the zip into an encoded form string, sent with formMediaType.
        // This is a different encoding from the multipart body that putProfile sends to the same
        // path.
        val form = Parameter().add("zip", zipCode).build()
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/profile")

        client.put(apiPath, form.toRequestBody(GarageClient.formMediaType)).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    /**
     * The defaults let getLoginUserId pass only a client, which gives the default fields and no
     * image parameters.
     */
    private suspend fun getMe(
        requester: CurrentUserRequester? = null,
        imageRequestConfig: ImageRequestConfig? = null,
        client: GarageClient
    ): ZenveraUserEntity? {
        val apiPath = V1("me")
        val request = Parameter().apply {
            // "__default__" is sent when there is no requester.
            add("fields", requester?.buildFieldsQuery() ?: "__default__")
            if (imageRequestConfig != null) {
                applyImageRequestConfig(imageRequestConfig)
            }
        }

        // Status handling runs in order: 401 returns null at once, and 503 goes to
        // throwBackyardErrorFromGson so it can raise an error. If that call returns, a 503 then
        // fails the isSuccessful check below and also yields null, just as 404 or 500 would.
        client.get(apiPath, request).use { response ->
            if (response.code == 401) return null

            if (response.code == 503) {
                response.throwBackyardErrorFromGson(gson)
            }

            if (!response.isSuccessful) return null

            // Only a successful response reaches this point. A null body or a null parse is
            // treated as unexpected, not as "no user".
            return response.body
                ?.string()
                ?.let { gson.fromJson(it, ZenveraUserEntity::class.java) }
                ?: throw UnexpectedResponseException(response)
        }
    }

    @Throws(UnexpectedResponseException::class)
    override suspend fun getProfileNameAlreadyExists(name: String): Boolean {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users")
        val request = Parameter().add("name", name)

        // A non-empty list means at least one user already has this name; an empty JSON list gives
        // false.
        client.get(apiPath, request).use { response ->
            response.throwBackyardErrorFromGson(gson)
            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            val result = gson.fromJson<List<ZenveraUserEntity>>(
                body,
                object : TypeToken<List<ZenveraUserEntity>>() {}.type
            )!!
            return result.isNotEmpty()
        }
    }

    @Throws(UnexpectedResponseException::class)
    override suspend fun checkMailAvailabilities(mail: String): Boolean {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/email_availability")
        val json = JsonObject().apply {
            addProperty("secure_email", mail)
        }

        // The address is sent in a JSON body under secure_email via POST, rather than as a query
        // parameter.
        client.post(apiPath, json.toString().toRequestBody(GarageClient.jsonMediaType)).use { response ->
            response.throwBackyardErrorFromGson(gson)

            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            val result = gson.fromJson(body, ZenveraUserCredentialAvailableEntity::class.java)
                ?: throw UnexpectedResponseException(response)

            // Usable unless the address already exists with a status other than "candidate"
            return with(result) {
                // For example, exists=false gives true, exists=true with status "candidate" gives
                // true, and exists=true with any other status gives false.
                !exists ||
                        status == "candidate"
            }
        }
    }

    override suspend fun hasLoginAbility(zenveraUserId: Long): Boolean {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/has_login_ability")

        client.get(apiPath).use { response ->
            response.throwBackyardErrorFromGson(gson)

            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            val result = gson.fromJson<ZenveraUserHasLoginAbilityEntity>(
                body,
                object : TypeToken<ZenveraUserHasLoginAbilityEntity>() {}.type
            )
            // Only the email-login flag of the parsed entity is returned; any other fields it
            // holds are ignored.
            return result.canEmailLogin
        }
    }

    override suspend fun signUp(request: PostZenveraUserRequest) {
        val client = clientManager.activeClient()
        // The query string is part of the path passed to V1, the same as in createZenveraUser.
        val apiPath = V1("zenvera_users?with_installed_at=1")
        // The whole request object is serialized, so field names in the JSON follow the naming
        // policy of the injected Gson instance.
        val json = gson.toJsonTree(request).toString()

        client.post(apiPath, json.toRequestBody(GarageClient.jsonMediaType)).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    @Throws(UnexpectedResponseException::class)
    override suspend fun createZenveraUser(): CurrentUser {
        // The created user is returned wrapped in a CurrentUser but not stored, since
        // saveCurrentUser is unsupported in this source.
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users?with_installed_at=1")
        val json = """{ "from": "device_guest"}"""

        client.post(apiPath, json.toRequestBody(GarageClient.jsonMediaType)).use { response ->
            response.throwBackyardErrorFromGson(gson)

            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            val entity = gson.fromJson(body, ZenveraUserEntity::class.java)!!
            return CurrentUser(ZenveraUser(entity))
        }
    }

    override suspend fun postShopNowSetting(zenveraUserId: Long, iconId: Int) {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/shop_now_setting")
        // iconId is written into the JSON text directly. Because it is an Int, it is always a bare
        // number, for example 3 gives { "icon_id": 3 }.
        val json = """{ "icon_id": $iconId }"""

        client.post(apiPath, json.toRequestBody(GarageClient.jsonMediaType)).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    override suspend fun editMail(zenveraUserId: Long, mail: String) {
        val client = clientManager.activeClient()
        // The address change is a form-encoded POST to the credentials collection, with type
        // change_email. getMail, by contrast, reads this path with GET.
        val apiPath = V1("zenvera_users/$zenveraUserId/credentials")
        val form = Parameter()
            .add("type", "change_email")
            .add("secure_email", mail)
            .build()

        client.post(apiPath, form.toRequestBody(GarageClient.formMediaType)).use { response ->
            response.throwBackyardErrorFromGson(gson)
        }
    }

    /**
     * Uses loginUserClient, not the client from clientManager, to move device-guest resources tied
     * to the notification token onto zenveraUserId.
     */
    suspend fun transcribeDeviceGuestResource(notificationTokenId: Long, zenveraUserId: Long) {
        // The token id is added as a JSON number, and "from" fixes the source kind to
        // device_guest, the same as in createZenveraUser.
        val json = JsonObject().apply {
            addProperty("from", "device_guest")
            addProperty("push_notification_token_id", notificationTokenId)
        }
        val apiPath = V1("zenvera_users/$zenveraUserId/related_resource_transcribes")

        loginUserClient
            .post(apiPath, json.toString().toRequestBody(GarageClient.jsonMediaType))
            .use { it.throwBackyardErrorFromGson(gson) }
    }

    /**
     * The body is the same as in transcribeDeviceGuestResource, but it targets the with-login path
     * under loginUserId. It is also sent through loginUserClient rather than the active client.
     */
    override suspend fun transcribeDeviceGuestResourceToLoginUser(notificationTokenId: Long, loginUserId: Long) {
        val json = JsonObject().apply {
            addProperty("from", "device_guest")
            addProperty("push_notification_token_id", notificationTokenId)
        }
        val apiPath = V1("zenvera_users/$loginUserId/related_resource_transcribes_with_login")

        loginUserClient
            .post(apiPath, json.toString().toRequestBody(GarageClient.jsonMediaType))
            .use { it.throwBackyardErrorFromGson(gson) }
    }

    @Throws(UnexpectedResponseException::class)
    suspend fun getShopNowSetting(zenveraUserId: Long): ZenveraUserShopNowSettingEntity? {
        val client = clientManager.activeClient()
        val apiPath = V1("zenvera_users/$zenveraUserId/shop_now_setting")

        client.get(apiPath).use { response ->
            if (response.code == 404) return null

            response.throwBackyardErrorFromGson(gson)

            val body = response.body?.string() ?: throw UnexpectedResponseException(response)
            return gson.fromJson<ZenveraUserShopNowSettingEntity>(body, object:
                TypeToken<ZenveraUserShopNowSettingEntity>() {}.type)
                ?: throw UnexpectedResponseException(response)
        }
    }
}
