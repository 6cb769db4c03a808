/*
 * Runs the SwitchSmile SDK and its beacon scan worker only after the SWITCH_SMILE location
 * requirement is met, and keeps the SDK's notification setting and customer ids in step with app
 * state. initialize sets up the SDK, then launches a coroutine on a shared Default scope that
 * uploads customer ids each time the current user status emits; stop cancels that coroutine and
 * stops the SDK and its scan worker. The initialized flag is shared by every entry point:
 * refreshNotificationSetting does nothing before initialize, and handleIntent initializes on
 * demand before passing an SDK intent on. A failed customer-id upload calls stop, so the SDK stays
 * off until initialize runs again.
 */
package jp.co.zenvera.android.bargain.switchsmile

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.UserStatus
import jp.co.zenvera.android.bargain.di.VersionCode
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.common.provider.AdIdProvider
import jp.dormelix.ssbp.core.model.SSBPCustomerId
import jp.dormelix.ssbp.core.model.SSBPError
import jp.dormelix.ssbp.lite.SwitchSmile
import jp.dormelix.ssbp.lite.listener.SSBPResponseListener
import jp.dormelix.ssbp.lite.work.SSBPBeaconScanWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class SwitchSmileManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val locationSettings: LocationSettings,
    private val notificationSettingsRepository: NotificationSettingsRepository,
    private val zenveraUserRepository: ZenveraUserRepository,
    private val adIdProvider: AdIdProvider,
    @VersionCode private val versionCode: Int,
) : SwitchSmileManager {
    /**
     * This is a getter, so the tag is applied again on every log call.
     */
    private val logger get() = Timber.tag("SwitchSmileManagerImpl")
    /**
     * Runs both the user-status collector and the coroutines started by handleIntent; stop cancels
     * only sdkJob, not this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Set only at the end of a full initialize and cleared by stop; it decides between a restart
     * and a full setup, and it gates SwitchSmile.stop and the notification refresh.
     */
    private var initialized = false
    /**
     * Holds the user-status collector; a full initialize replaces it and stop cancels it.
     */
    private var sdkJob: Job? = null
    /**
     * Returns true only when the active network has Wi-Fi or cellular transport; with no active
     * network or no capabilities it returns false, and so do other transports.
     */
    private fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }

    /**
     * Copies the stored location-notification preference into the SDK, both on a full initialize
     * and on refresh.
     */
    private suspend fun updateNotificationSetting() {
        SwitchSmile.setUseNotification(notificationSettingsRepository.getLocationNotificationSetting())
    }

    /**
     * When offline the upload is skipped, not retried; ids are sent again only when the user
     * status emits again or initialize relaunches the collector.
     */
    private suspend fun updateSegmentData(user: UserStatus) {
        if (!isNetworkAvailable(context)) {
            logger.d("Missing network in update segmentData.")
            return
        }

        SwitchSmile.setCustomerIds(
            ArrayList(createCustomerData(user)),
            object : SSBPResponseListener<Boolean> {
                override fun onSuccess(ssbp: Boolean) {
                    logger.d("SetCustomerId success")
                }

                // Any upload failure stops the whole integration, which also cancels the sdkJob
                // that started this upload.
                override fun onFailure(ssbp: SSBPError) {
                    logger.e("SetCustomerId failure ${ssbp.errorCode}:${ssbp.errorMessage}")
                    stop()
                }
            },
        )
    }

    /**
     * A repeated call only restarts the SDK; it does not reapply the channel, popup or
     * notification settings, and it does not relaunch the collector.
     */
    override suspend fun initialize() {
        if (initialized) {
            logger.d("Already initialized. Restart SDK.")
            SwitchSmile.restart()
            return
        }

        // Returns without setting initialized, so later calls check again and
        // refreshNotificationSetting stays a no-op.
        if (locationSettings.isRequirementSatisfied(LocationRequestVersion.SWITCH_SMILE).not()) {
            logger.d("Missing Bluetooth Authorization or ToS Agreement.")
            return
        }

        // The channel, popup and notification settings are applied after init and before start.
        SwitchSmile.init(context)

        // Set offer notification channel.
        val channel = ZenveraNotificationChannel.BEACON_NOTIFICATION
        SwitchSmile.setOfferNotificationChannel(channel.channelId, channel.getChannelName(context))
        // disable SDK default Popup
        SwitchSmile.enablePopup(
            false,
            false,
            false,
        )

        updateNotificationSetting()

        // Cancels any collector left from an earlier run, so only one collector uploads ids.
        sdkJob?.cancel()
        sdkJob =
            scope.launch {
                // collectLatest drops work on a status once a newer one arrives; each emission
                // sends a full set of five ids.
                zenveraUserRepository.currentUserStatus().collectLatest { user ->
                    updateSegmentData(user)
                }
            }

        SwitchSmile.start()
        // The flag is set only after start, so every early return above leaves it false.
        initialized = true
        logger.d("SDK launched.")
    }

    override fun stop() {
        // The collector and the scan worker are cancelled even when the SDK was never initialized;
        // only SwitchSmile.stop is guarded.
        sdkJob?.cancel()

        if (initialized) {
            SwitchSmile.stop()
        }
        SSBPBeaconScanWorker.cancelWork(context)
        initialized = false
    }

    override suspend fun refreshNotificationSetting() {
        // Before initialize this does nothing; the next full initialize applies the preference
        // anyway.
        if (!initialized) return
        updateNotificationSetting()
    }

    /**
     * Handles only intents whose action belongs to the SSBP SDK; returns false for any other intent.
     */
    override fun handleIntent(intent: Intent): Boolean {
        // A null action counts as empty and is rejected. A matching intent returns true at once
        // while the work runs in the background, and the intent is passed on even if initialize
        // returned early.
        return if (intent.action.orEmpty().startsWith("jp.dormelix.ssbp")) {
            scope.launch {
                if (!initialized) {
                    initialize()
                }
                SwitchSmile.setNotificationIntent(intent)
            }
            true
        } else {
            false
        }
    }

    /**
     * Always five ids in this order. A null value becomes "NO_" plus the upper-cased key, e.g.
     * "ad_id" gives "NO_AD_ID". A guest gets "NO_ZENVERA_USER_ID" and UserNotCreated gets both
     * placeholders.
     */
    suspend fun createCustomerData(user: UserStatus): List<SSBPCustomerId> {
        // Example: a GuestUser with guest id 7, a null ad id and versionCode 42 gives
        // NO_ZENVERA_USER_ID, 7, NO_AD_ID, 115 and 42.
        return buildList {
            fun addCustomerId(key: String, value: String?) {
                add(
                    SSBPCustomerId(
                        key,
                        value ?: "NO_${key.uppercase()}",
                    ),
                )
            }

            addCustomerId(
                key = "zenvera_user_id",
                value = when (user) {
                    is UserStatus.LoginUser -> user.user.id.toString()
                    is UserStatus.GuestUser,
                    UserStatus.UserNotCreated,
                    -> null
                },
            )
            addCustomerId(
                key = "device_guest_id",
                value = when (user) {
                    is UserStatus.GuestUser -> user.guest.userId.toString()
                    is UserStatus.LoginUser,
                    UserStatus.UserNotCreated,
                    -> null
                },
            )
            // The ad id is read again on every upload, so a changed or newly available value is
            // picked up on the next emission.
            addCustomerId(
                key = "ad_id",
                value = adIdProvider.getAdId(),
            )
            addCustomerId(
                key = "application_id",
                value = "115",
            )
            addCustomerId(
                key = "version_code",
                value = versionCode.toString(),
            )
        }.toList()
    }
}
