/*
 * Runs a permission-request screen as a small state machine. UI events enter through onEvent,
 * which either publishes a state telling the UI which permission prompt or never-ask-again dialog
 * to show, or launches a coroutine that starts or stops location-related services and ends in
 * Finish. Each decision rereads runtimePermissionLevel, so the same event can lead somewhere
 * different after the user answers a system prompt. Starting records consent in locationSettings
 * and then runs the geoInfo, valneRioConfigure and switchSmileManager work in parallel child
 * coroutines; stopping revokes consent, tears the same pieces down and reloads coupon
 * notifications.
 */
package jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.ui

import android.Manifest

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationRuntimePermissionLevel
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.log.log.ServiceAgreementLog
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import jp.co.zenvera.android.common.extension.launchOnDefault
import jp.co.zenvera.android.feature.bglocationpermissionrequester.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import timber.log.Timber

@HiltViewModel
class BGLocationPermissionRequesterViewModel @Inject constructor(
    private val locationSettings: LocationSettings,
    private val runtimePermissionLevel: LocationRuntimePermissionLevel,
    private val geoInfo: GeoInfo,
    private val valneRioConfigure: ValneRioConfigure,
    private val switchSmileManager: SwitchSmileManager,
    private val couponNotificationUseCase: CouponNotificationUseCase
) : ViewModel() {

    /**
     * Fixed once per ViewModel and used both for setBgRequestVersion and later for grantLocation,
     * so both calls carry the same version. It must stay declared above the init block, because
     * Kotlin runs property initializers and init blocks in textual order.
     */
    private val locationRequestVersion = LocationRequestVersion.latest
    init {
        locationSettings.setBgRequestVersion(locationRequestVersion)
    }
    /**
     * Only this class writes the state; the UI observes the read-only state below, and each
     * transition replaces the whole value.
     */
    private val mutableState: MutableState<BGLocationPermissionRequesterState> =
        mutableStateOf(BGLocationPermissionRequesterState.Idle)
    val state: State<BGLocationPermissionRequesterState> = mutableState

    // 権限の状態に応じたタイトル
    val titleResId = if (runtimePermissionLevel.isPreciseLocationRequired()) {
        when {
            isBluetoothPermissionNeeded() -> {
                R.string.bg_location_requester_title
            }
            runtimePermissionLevel.hasBackgroundLocationPermission() -> {
                R.string.bg_location_requester_title_location_granted
            }

            runtimePermissionLevel.hasRequiredPermissions() -> {
                R.string.bg_location_requester_title
            }

            else -> {
                R.string.bg_location_requester_title_no_permission
            }
        }
    } else {
        R.string.bg_location_requester_title
    }

    /**
     * Also fixed at construction; it picks the Bluetooth message only when both background
     * location and the required permissions are held at that moment.
     */
    val messageResId = if (isBluetoothPermissionNeeded()) {
        R.string.bg_location_requester_message_bluetooth
    } else {
        R.string.bg_location_requester_message
    }

    private val logger
        get() = Timber
            .tag("BGLocationPermissionRequesterViewModel")

    /**
     * True only when background location and the required permissions are both already held;
     * proceed treats that as nothing left to ask for.
     */
    private fun isBluetoothPermissionNeeded(): Boolean {
        return runtimePermissionLevel.hasBackgroundLocationPermission() &&
                runtimePermissionLevel.hasRequiredPermissions()
    }

    /**
     * Handles the next button. With precise location required: both permissions held goes straight
     * to starting services, background alone asks for Bluetooth, and anything else asks for
     * location. Without that requirement, only background location decides between starting
     * services and asking for location.
     */
    private fun proceed() {
        if (runtimePermissionLevel.isPreciseLocationRequired()) {
            if (isBluetoothPermissionNeeded()) {
                initializeLocationServicesAndFinish()
            } else if (runtimePermissionLevel.hasBackgroundLocationPermission()) {
                mutableState.value = BGLocationPermissionRequesterState
                    .RequestBluetoothPermission
            } else {
                requestLocationPermission()
            }
        } else {
            if (runtimePermissionLevel.hasBackgroundLocationPermission()) {
                initializeLocationServicesAndFinish()
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Sends the agreement log before persisting the grant; the grant runs on Dispatchers.IO, and
     * the caller suspends until it is stored.
     */
    private suspend fun saveAsLocationServiceAllowed() {
        logger.d("saveAsLocationServiceAllowed")
        ServiceAgreementLog.send(true)
        withContext(Dispatchers.IO) {
            locationSettings.grantLocation(locationRequestVersion)
        }
    }

    /**
     * Cancelling always revokes and stops services, whatever is granted, and only then sets
     * Finish.
     */
    private fun onCancel() {
        viewModelScope.launchOnDefault {
            mutableState.value = BGLocationPermissionRequesterState.Loading
            stopLocationService()
            mutableState.value = BGLocationPermissionRequesterState.Finish
        }
    }

    fun initializeLocationServicesAndFinish() {
        logger.d("initializeLocationServicesAndFinish")

        // Loading is shown while services change, and Finish is set only after the chosen branch
        // has fully returned; the job lives in viewModelScope, so it is dropped if the ViewModel
        // is cleared first.
        viewModelScope.launchOnDefault {
            mutableState.value = BGLocationPermissionRequesterState.Loading

            // Background permission is checked first, so a user holding it gets the full start
            // with geoInfo, while foreground-only permission skips geoInfo.
            if (runtimePermissionLevel.hasBackgroundLocationPermission()) {
                startBackgroundLocationServices()
            } else if (runtimePermissionLevel.hasAnyLocationPermission()) {
                startForegroundLocationServices()
            } else {
                // 位置情報の権限がない場合は位置情報サービスを停止する
                stopLocationService()
            }

            mutableState.value = BGLocationPermissionRequesterState.Finish
        }
    }

    // 画面内でのUIインタラクション
    fun onEvent(event: BGLocationPermissionRequesterEvent) {
        when (event) {
            is BGLocationPermissionRequesterEvent.OnCancel -> {
                onCancel()
            }
            is BGLocationPermissionRequesterEvent.OnNext -> {
                proceed()
            }

            is BGLocationPermissionRequesterEvent.OnLocationGrantedOrDenied -> {
                onLocationGrantedOrDenied()
            }

            is BGLocationPermissionRequesterEvent.OnBluetoothGrantedOrDenied -> {
                initializeLocationServicesAndFinish()
            }
            is BGLocationPermissionRequesterEvent.OnBGLocationNeverAskAgain -> {
                mutableState.value =
                    BGLocationPermissionRequesterState.ShowBGLocationNeverAskAgainDialog
            }
            is BGLocationPermissionRequesterEvent.OnFGLocationNeverAskAgain -> {
                mutableState.value =
                    BGLocationPermissionRequesterState.ShowFGLocationNeverAskAgainDialog
            }
            is BGLocationPermissionRequesterEvent.OnBluetoothNeverAskAgain -> {
                mutableState.value =
                    BGLocationPermissionRequesterState.ShowBluetoothNeverAskAgainDialog
            }
        }
    }

    /**
     * Called after the location prompt returns, whether it was granted or denied; services are
     * started or stopped from whatever permissions exist by then.
     */
    fun onLocationGrantedOrDenied() {
        logger.d("onLocationGrantedOrDenied")
        if (runtimePermissionLevel.isPreciseLocationRequired()) {
            if (runtimePermissionLevel.hasRequiredPermissions()) {
                initializeLocationServicesAndFinish()
            } else {
                // 必要な権限が揃っていないので、Bluetoothの許可を求める
                mutableState.value = BGLocationPermissionRequesterState
                    .RequestBluetoothPermission
            }
        } else {
            initializeLocationServicesAndFinish()
        }
    }

    fun requestLocationPermission() {
        logger.d("requestLocationPermission")
        // Where background location is not supported, only a foreground request is issued.
        // Otherwise fine location is added to the request only when requiresBackgroundLocation
        // returns false.
        if (runtimePermissionLevel.isBackgroundLocationSupported()) {
            val permissions = if (runtimePermissionLevel.requiresBackgroundLocation()) {
                // バックグラウンド位置情報許可のみ求める
                arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            } else {
                // バックグラウンドと詳細な位置情報の両方の許可を求める
                arrayOf(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
            mutableState.value = BGLocationPermissionRequesterState
                .RequestBGLocationPermission(permissions)
        } else {
            mutableState.value = BGLocationPermissionRequesterState
                .RequestFGLocationPermission
        }
    }

    /**
     * Consent is saved before anything starts; coroutineScope does not return until both children
     * finish, so the caller's Finish state follows their completion.
     */
    suspend fun startBackgroundLocationServices() {
        logger.d("startBackgroundLocationServices")
        saveAsLocationServiceAllowed()
        // ジオ情報とBeacon, Switch★スマイルの開始
        coroutineScope {
            this.launchOnDefault {
                geoInfo.startGeoCorrect()
            }
            this.launchOnDefault {
                startBeaconMonitoringIfNeeded()
            }
        }
    }

    suspend fun startBeaconMonitoringIfNeeded() {
        logger.d("startBeaconMonitoringIfNeeded")
        // 必要な権限がない場合はBeacon, Switch★スマイルを停止する
        if (!runtimePermissionLevel.hasRequiredPermissions()) {
            stopBeaconMonitoring()
            return
        }

        coroutineScope {
            this.launchOnDefault {
                valneRioConfigure
                    .updateLocationNotification(ZenveraNotificationChannel.BEACON_NOTIFICATION.channelId)
                // Nested inside the first child, so initialize starts only after
                // updateLocationNotification has returned.
                this.launchOnDefault {
                    switchSmileManager.initialize()
                }
            }
        }
    }

    /**
     * Same consent step as the background path, but without starting geoInfo.
     */
    suspend fun startForegroundLocationServices() {
        logger.d("startForegroundLocationServices")
        saveAsLocationServiceAllowed()
        startBeaconMonitoringIfNeeded()
    }

    suspend fun stopBeaconMonitoring() {
        logger.d("stopBeaconMonitoring")
        coroutineScope {
            this.launchOnDefault {
                valneRioConfigure.release()
            }
            this.launchOnDefault {
                switchSmileManager.stop()
            }
        }
    }

    /**
     * Logs refusal and revokes the stored consent first, then stops geoInfo, beacon monitoring and
     * reloads coupon notifications in parallel, returning once all three finish.
     */
    suspend fun stopLocationService() {
        logger.d("stopLocationService")

        ServiceAgreementLog.send(false)

        locationSettings.revokeLocation()

        // ジオ情報、Beacon, Switch★スマイルを停止し、クーポン通知を読み込み直す
        coroutineScope {
            this.launchOnDefault {
                geoInfo.stopGeoCorrect()
            }
            this.launchOnDefault {
                stopBeaconMonitoring()
            }
            this.launchOnDefault {
                couponNotificationUseCase.loadNotifications()
            }
        }
    }
}
