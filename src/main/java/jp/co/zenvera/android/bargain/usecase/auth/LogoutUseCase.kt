/*
 * Signs the user out by running eight independent cleanup tasks at once and then calling the login
 * helper's logout. Each task is its own async child of one coroutineScope, placed on
 * Dispatchers.IO or Dispatchers.Default. Nothing orders the tasks against each other, so they may
 * run in any order or overlap. awaitAll waits for all of them; if any task throws, the scope
 * cancels the others and rethrows, and logout is never reached.
 */
package jp.co.zenvera.android.bargain.usecase.auth

import android.app.Application
import com.amazon.device.ads.AdRegistration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.bargain.core.android.util.LoginHelper
import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepository
import jp.co.zenvera.android.bargain.data.repository.subscribedshop.SubscribedShopRepository
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.preferences.SignUpState
import jp.co.zenvera.android.bargain.preferences.ZenveraUserState
import jp.co.zenvera.android.bargain.preferences.WalkThroughInitialData
import jp.co.zenvera.android.bargain.usecase.couponnotification.CouponNotificationUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class LogoutUseCase @Inject internal constructor(
    private val loginHelper: LoginHelper,
    private val application: Application,
    private val subscribedShopRepository: SubscribedShopRepository,
    private val postRequestHistoryRepository: PostRequestHistoryRepository,
    private val locationSettings: LocationSettings,
    private val geoInfo: GeoInfo,
    private val valneRioConfigure: ValneRioConfigure,
    private val couponNotificationUseCase: CouponNotificationUseCase,
) {

    /**
     * Suspends until every cleanup task and the final logout have finished, or throws the first
     * failure from them.
     */
    suspend operator fun invoke() {
        coroutineScope {
            awaitAll(
                async(Dispatchers.IO) {
                    // These four clears run one after another inside this one task, but not in any
                    // set order with the other tasks.
                    ZenveraUserState.clear()
                    SignUpState.clear()
                    WalkThroughInitialData.clear()
                    locationSettings.clear()
                },
                async(Dispatchers.Default) {
                    // Runs alongside the clears above, so nothing here makes it see the user state
                    // only after it has been cleared.
                    subscribedShopRepository.loadSubscribedShops()
                },
                async(Dispatchers.IO) {
                    postRequestHistoryRepository.clearPostRequestHistory()
                },
                async(Dispatchers.IO) {
                    geoInfo.stopGeoCorrect()
                },
                async(Dispatchers.Default) {
                    valneRioConfigure.release()
                },
                async(Dispatchers.IO) {
                    couponNotificationUseCase.loadNotifications()
                },
                async(Dispatchers.IO) {
                    AdRegistration.useGeoLocation(false)
                },
                async(Dispatchers.IO) {
                    // These two calls share one task, so the analytics reset is always made before
                    // the token deletion call.
                    FirebaseAnalytics.getInstance(application).resetAnalyticsData()
                    FirebaseMessaging.getInstance().deleteToken()
                },
            )

            // Runs only after every task above has completed without throwing.
            loginHelper.logout()
        }
    }
}
