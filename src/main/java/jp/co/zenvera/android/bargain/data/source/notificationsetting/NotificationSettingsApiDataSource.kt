/*
 * Handles push notification settings against the backend over HTTP: it registers push tokens,
 * reads the current settings and writes each notification category. Each category update builds a
 * Parameter holding a numeric notification id plus "true"/"false" day or everyday flags. It then
 * hands that Parameter to putRequest, which puts it into the path through backyardPathConverter
 * and sends a PUT with an empty text body through clientManager's active client. registerPushToken
 * and getSettings both depend on the login state held by zenveraUserContainer, which decides what
 * gets stored or which response entity gets parsed. Two settings skip the server and go to
 * Firebase Analytics as user properties, and the remaining members throw
 * UnsupportedOperationException.
 */
package jp.co.zenvera.android.bargain.data.source.notificationsetting

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.net.HttpURLConnection
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.V1
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUserOnly
import jp.co.zenvera.android.bargain.client.extensions.throwBackyardErrorFromGson
import jp.co.zenvera.android.bargain.data.entity.backyard.DeviceGuestNotificationSettingsEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.NotificationSettingEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.NotificationTokenIdEntity
import jp.co.zenvera.android.bargain.data.entity.backyard.ZenveraUserNotificationSettingsEntity
import jp.co.zenvera.android.bargain.data.exeption.UnexpectedResponseException
import jp.co.zenvera.android.bargain.data.model.NotificationSetting
import jp.co.zenvera.android.garage.GarageClient
import jp.co.zenvera.android.garage.Parameter
import okhttp3.RequestBody.Companion.toRequestBody
import javax.inject.Inject

/**
 * loginUserClient is used only by fetchNotificationTokenId. Every other request goes through
 * clientManager.activeClient(), fetched at the time of each call.
 */
class NotificationSettingsApiDataSource @Inject constructor(
    private val gson: Gson,
    private val clientManager: BackyardClientManager,
    private val backyardPathConverter: BackyardPathConverter,
    private val zenveraUserContainer: ZenveraUserContainer,
    private val firebaseAnalytics: FirebaseAnalytics,
    @ZenveraUserOnly private val loginUserClient: GarageClient,
) : NotificationSettingsDataSource {

    /**
     * The id of each entry is sent as the "notification" parameter, so changing a number changes
     * which category a PUT updates on the server.
     */
    private enum class Notification(val id: Int) {
        MORNING(1),
        EVENING(3),
        NIGHT(6),
        SHOP_ANNOUNCE(10),
        SEGMENTED_DELIVERY_COUPON(12),
        SHOP_PROMOTION(13),
    }

    /**
     * Posts the token to the given user's token collection and returns the id from the response.
     * Unlike registerPushToken, it stores nothing in zenveraUserContainer and has no separate
     * branch for 409.
     */
    override suspend fun fetchNotificationTokenId(
        token: String?,
        versionCode: Int,
        loginUserId: Long,
    ): Long? {
        // The parameter is nullable only to match the interface, and a null token fails here
        // before any request is made.
        if (token == null) throw IllegalArgumentException()
        Parameter()
            .addString("notification_token", token)
            .addInt("version_code", versionCode)
            .let {
                // For loginUserId 42, the path starts with
                // zenvera_users/42/push_notification_tokens and the query string carries
                // notification_token and version_code.
                V1("zenvera_users/${loginUserId}/push_notification_tokens?${it.toQueryString()}")
            }.let { path ->
                val requestBody = "".toRequestBody(GarageClient.textMediaType)
                // use closes the response even when the return or a throw below leaves the
                // function from inside the lambda.
                loginUserClient.post(path, requestBody).use { response ->
                    response.throwBackyardErrorFromGson(gson)
                    // A response with no body throws UnexpectedResponseException instead of
                    // returning null, so null never comes back from this path.
                    return response.body?.string()?.let { body ->
                        gson.fromJson(body, NotificationTokenIdEntity::class.java).id
                    } ?: throw UnexpectedResponseException(response)
                }
            }
    }

    /**
     * Sends a single everyday flag for the segmented delivery coupon category (id 12).
     */
    override suspend fun updateSegmentedDeliveryCoupon(notificationSetting: NotificationSetting) {
        Parameter()
            .addInt("notification", Notification.SEGMENTED_DELIVERY_COUPON.id)
            .addBooleanParameter("everyday", notificationSetting.segmentedDeliveryCoupon)
            .let { putRequest(it) }
    }

    /**
     * Registers the token for whoever is currently active and stores the resulting token id in
     * zenveraUserContainer. The login state is captured before the request so that a change during
     * the call can be detected afterwards.
     */
    override suspend fun registerPushToken(token: String, versionCode: Int) {
        Parameter()
            .addString("notification_token", token)
            .addInt("version_code", versionCode)
            .let { parameter ->
                val isLoggedIn = zenveraUserContainer.isLoggedIn()
                clientManager.activeClient()
                    .post(
                        backyardPathConverter.buildPushNotificationTokensPath(parameter),
                        "".toRequestBody(GarageClient.textMediaType)
                    )
                    .use { response ->
                        // 通信中にユーザステートが変わった場合は処理しない
                        if (isLoggedIn != zenveraUserContainer.isLoggedIn()) return
                        // A 409 stores the value without reading the body. Every other status code
                        // goes through the error check and then the parse.
                        when (response.code) {
                            HttpURLConnection.HTTP_CONFLICT -> {
                                // 409の場合はthrowせず、-2をセットする
                                zenveraUserContainer.setPushNotificationTokenId(-2)
                            }
                            else -> {
                                // The error check runs before the body is read, so a response it
                                // throws on never reaches the token-entity parse.
                                response.throwBackyardErrorFromGson(gson)
                                val tokenId = response.body?.string()?.let { body ->
                                    gson.fromJson(body, NotificationTokenIdEntity::class.java)
                                }?.id ?: throw UnexpectedResponseException(response)
                                // This is reached only when the login state matched before and
                                // after the request.
                                zenveraUserContainer.setPushNotificationTokenId(tokenId)
                            }
                        }
                    }
            }
    }

    /**
     * The response shape depends on login state. Logged-in users get
     * ZenveraUserNotificationSettingsEntity. Guests get DeviceGuestNotificationSettingsEntity,
     * with the setting nested under platformSettings.
     */
    override suspend fun getSettings(fields: String): NotificationSettingEntity {
        // The requested fields go as the "fields" query parameter, and a missing body throws
        // UnexpectedResponseException.
        return clientManager.activeClient()
            .get(
                backyardPathConverter.buildZenveraPushNotificationSettingsPath(),
                Parameter().apply { addString("fields", fields) }
            )
            .use { response ->
                response.throwBackyardErrorFromGson(gson)
                (response.body?.string() ?: throw UnexpectedResponseException(response)).let {
                    // Login state is read after the response arrives, not before the request, so
                    // the entity type follows the state at parse time.
                    if (zenveraUserContainer.isLoggedIn()) {
                        gson.fromJson(it, ZenveraUserNotificationSettingsEntity::class.java).notificationSetting
                    } else {
                        // For guests, only the android entry of platformSettings is returned.
                        gson.fromJson(it, DeviceGuestNotificationSettingsEntity::class.java).platformSettings.android
                    }
                }
            }
    }

    /**
     * Sends a single everyday flag for the shop announce category (id 10).
     */
    override suspend fun updateShopAnnounce(notificationSetting: NotificationSetting) {
        Parameter()
            .addInt("notification", Notification.SHOP_ANNOUNCE.id)
            .addBooleanParameter("everyday", notificationSetting.shopAnnounce)
            .let { putRequest(it) }
    }

    /**
     * Sends seven weekday flags for the night category (id 6), each written as the string "true"
     * or "false".
     */
    override suspend fun updateNightNotification(notificationSetting: NotificationSetting) {
        Parameter()
            .addInt("notification", Notification.NIGHT.id)
            .addBooleanParameter("monday", notificationSetting.nightMonday)
            .addBooleanParameter("tuesday", notificationSetting.nightTuesday)
            .addBooleanParameter("wednesday", notificationSetting.nightWednesday)
            .addBooleanParameter("thursday", notificationSetting.nightThursday)
            .addBooleanParameter("friday", notificationSetting.nightFriday)
            .addBooleanParameter("saturday", notificationSetting.nightSaturday)
            .addBooleanParameter("sunday", notificationSetting.nightSunday)
            .let { putRequest(it) }
    }

    /**
     * No request is made here: the information flag becomes the string user property
     * "information_push_avail".
     */
    override suspend fun updateInformationPushAvailable(notificationSetting: NotificationSetting) {
        firebaseAnalytics.setUserProperty("information_push_avail", notificationSetting.information.toString())
    }

    /**
     * Sends a single everyday flag for the shop promotion category (id 13).
     */
    override suspend fun updateShopPromotion(notificationSetting: NotificationSetting) {
        Parameter()
            .addInt("notification", Notification.SHOP_PROMOTION.id)
            .addBooleanParameter("everyday", notificationSetting.shopPromotion)
            .let { putRequest(it) }
    }

    /**
     * Sends the seven evening weekday flags for category id 3.
     */
    override suspend fun updateEveningNotification(notificationSetting: NotificationSetting) {
        Parameter()
            .addInt("notification", Notification.EVENING.id)
            .addBooleanParameter("monday", notificationSetting.eveningMonday)
            .addBooleanParameter("tuesday", notificationSetting.eveningTuesday)
            .addBooleanParameter("wednesday", notificationSetting.eveningWednesday)
            .addBooleanParameter("thursday", notificationSetting.eveningThursday)
            .addBooleanParameter("friday", notificationSetting.eveningFriday)
            .addBooleanParameter("saturday", notificationSetting.eveningSaturday)
            .addBooleanParameter("sunday", notificationSetting.eveningSunday)
            .let { putRequest(it) }
    }

    /**
     * Sends the seven morning weekday flags for category id 1.
     */
    override suspend fun updateMorningNotification(notificationSetting: NotificationSetting) {
        Parameter()
            .addInt("notification", Notification.MORNING.id)
            .addBooleanParameter("monday", notificationSetting.morningMonday)
            .addBooleanParameter("tuesday", notificationSetting.morningTuesday)
            .addBooleanParameter("wednesday", notificationSetting.morningWednesday)
            .addBooleanParameter("thursday", notificationSetting.morningThursday)
            .addBooleanParameter("friday", notificationSetting.morningFriday)
            .addBooleanParameter("saturday", notificationSetting.morningSaturday)
            .addBooleanParameter("sunday", notificationSetting.morningSunday)
            .let { putRequest(it) }
    }

    override suspend fun updateLocalPushSetting(notificationSetting: NotificationSetting) {
        throw UnsupportedOperationException()
    }

    /**
     * The zenveraNews flag goes to analytics as a string user property; the local data source
     * stores the same field on the device instead.
     */
    override suspend fun updateZenveraNewsPushAvailable(notificationSetting: NotificationSetting) {
        firebaseAnalytics.setUserProperty("zenvera_news_push_avail", notificationSetting.zenveraNews.toString())
    }

    override fun isLocalPushEnabled(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun isLoggedIn(): Boolean {
        throw UnsupportedOperationException()
    }

    override fun isDeviceGuestPushEnabled(): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Writes the boolean through addString as "true" or "false" and returns the same Parameter so
     * that calls can chain. As a member extension, it is visible only inside this class.
     */
    fun Parameter.addBooleanParameter(key: String, value: Boolean): Parameter {
        addString(key, value.toString())
        return this
    }

    /**
     * Only a 204 counts as success. Any other code, including 200, throws
     * UnexpectedResponseException, and the body is never read.
     */
    private suspend fun putRequest(parameter: Parameter) {
        clientManager.activeClient()
            .put(
                backyardPathConverter.buildPushNotificationSettingsPath(parameter),
                "".toRequestBody(GarageClient.textMediaType)
            )
            .use { response ->
                if (response.code != HttpURLConnection.HTTP_NO_CONTENT) {
                    throw UnexpectedResponseException(response)
                }
            }
    }
}
