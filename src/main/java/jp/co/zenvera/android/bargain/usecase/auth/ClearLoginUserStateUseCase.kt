/*
 * Resets state tied to the logged-in user when a login or logout happens, running each reset as
 * its own coroutine and waiting for all of them before returning. The caller picks the branch with
 * Timing. Both branches clear the user and sign-up preferences, reload subscribed shops and clear
 * the post request history. Logout also clears walkthrough data and location settings, stops geo
 * correction, releases the ValneRio configuration, reloads coupon notifications, turns off Amazon
 * ad geolocation and resets Firebase analytics and the messaging token.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import android.app.Application
import com.amazon.device.ads.AdRegistration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshoporder.SubscribedShopOrderRepository
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.preferences.SignUpState
import jp.co.zenvera.android.bargain.preferences.ZenveraUserState
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/**
 * ログイン・ログアウト時にログインユーザに紐づく状態を削除/更新する
 */
class ClearLoginUserStateUseCase @Inject constructor(
    private val application: Application,
    private val subscribedShopRepository: SubscribedShopRepository,
    private val subscribedShopOrderRepository: SubscribedShopOrderRepository,
    private val postRequestHistoryRepository: PostRequestHistoryRepository,
    private val locationSettings: LocationSettings,
    private val geoInfo: GeoInfo,
    private val valneRioConfigure: ValneRioConfigure,
    private val couponNotificationUseCase: CouponNotificationUseCase
) {
    /**
     * Runs inside coroutineScope, so it suspends until every async child finishes; if any child
     * throws, the others are cancelled and the exception reaches the caller.
     */
    suspend operator fun invoke(timing: Timing) = coroutineScope {
        when (timing) {
            Timing.Login -> {
                // The async tasks have no ordering between them, so a step that must follow
                // another has to sit in the same async block.
                awaitAll(
                    async(Dispatchers.IO) {
                        // Both preference clears share one IO block, so SignUpState is cleared
                        // only after ZenveraUserState.
                        ZenveraUserState.clear()
                        SignUpState.clear()
                    },
                    async(Dispatchers.Default) {
                        subscribedShopRepository.loadSubscribedShops()
                    },
                    async(Dispatchers.Default) {
                        // Updating with an empty list resets the stored shop order on login; the
                        // logout branch has no such step.
                        subscribedShopOrderRepository.updateSubscribedShopOrder(emptyList())
                    },
                    async(Dispatchers.IO) {
                        postRequestHistoryRepository.clearPostRequestHistory()
                    }
                )
            }
            Timing.Logout -> {
                awaitAll(
                    async(Dispatchers.IO) {
                        ZenveraUserState.clear()
                        SignUpState.clear()
                        // Walkthrough data and location settings are cleared only on logout, never
                        // on login.
                        WalkThroughInitialData.clear()
                        locationSettings.clear()
                    },
                    async(Dispatchers.Default) {
                        this@ClearLoginUserStateUseCase.subscribedShopRepository.loadSubscribedShops()
                    },
                    async(Dispatchers.IO) {
                        this@ClearLoginUserStateUseCase.postRequestHistoryRepository.clearPostRequestHistory()
                    },
                    async(Dispatchers.IO) {
                        // Geo correction is stopped only on logout.
                        this@ClearLoginUserStateUseCase.geoInfo.stopGeoCorrect()
                    },
                    async(Dispatchers.Default) {
                        this@ClearLoginUserStateUseCase.valneRioConfigure.release()
                    },
                    async(Dispatchers.IO) {
                        this@ClearLoginUserStateUseCase.couponNotificationUseCase.loadNotifications()
                    },
                    // AmazonAd の位置情報利用を無効にする
                    async(Dispatchers.IO) {
                        AdRegistration.useGeoLocation(false)
                    },
                    // Firebase Analytics をリセットし、Firebase Messaging のトークンを削除する
                    async(Dispatchers.IO) {
                        FirebaseAnalytics.getInstance(application).resetAnalyticsData()
                        FirebaseMessaging.getInstance().deleteToken()
                    }
                )
            }
        }
    }

    /**
     * Selects which set of resets invoke runs; Logout covers all of the Login resets except the
     * shop order update, plus several more.
     */
    enum class Timing {
        Login,
        Logout
    }
}
