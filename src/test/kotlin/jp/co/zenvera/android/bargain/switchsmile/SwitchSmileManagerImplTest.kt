/*
 * Checks SwitchSmileManagerImpl.createCustomerData for three UserStatus cases. Each result is
 * serialized with Gson and must equal an ordered list of key/value objects holding five ids. A
 * missing user, guest or ad id is replaced by a placeholder string, while the application id and
 * version code stay the same in every case. The notification settings and user repositories are
 * proxies that throw on any call, so a pass also shows that createCustomerData called neither.
 */
package jp.co.zenvera.android.bargain.switchsmile

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.gson.Gson
import java.lang.reflect.Proxy
import jp.co.zenvera.android.bargain.data.model.CurrentUser
import jp.co.zenvera.android.bargain.data.model.ZenveraUser
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.UserStatus
import jp.co.zenvera.android.bargain.data.repository.tokubaiuser.ZenveraUserRepository
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuest
import jp.co.zenvera.android.bargain.locationsetting.di.LocationSettingModule
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.common.provider.AdIdProvider
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The app's ids as the bridge hands them to SwitchSmile.setCustomerIds, in the SDK's JSON. */
@RunWith(AndroidJUnit4::class)
class SwitchSmileManagerImplTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Any method call on the proxy throws an AssertionError naming the method. reified lets
     * T::class.java name the interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError("${m.name} not expected") } as T

    /**
     * Only the ad id varies between managers. Limit-ad-tracking is always false, and the version
     * code is 670001.
     */
    private fun manager(adId: String?) = SwitchSmileManagerImpl(
        app,
        LocationSettings(app, LocationSettingModule.providesRuntimePermissionLevel(app)),
        unused<NotificationSettingsRepository>(),
        unused<ZenveraUserRepository>(),
        object : AdIdProvider {
            override suspend fun getAdId() = adId
            override suspend fun getLimitAdTracking() = false
        },
        670001,
    )

    /**
     * Builds the expected JSON as a list of {"key", "value"} maps in the given order, so the
     * comparison also checks id order.
     */
    private fun ids(vararg pairs: Pair<String, String>) =
        Gson().toJson(pairs.map { mapOf("key" to it.first, "value" to it.second) })

    @Test
    fun everyUserStateGivesTheFiveIdsWithPlaceholdersForMissingOnes() = runTest {
        // A logged-in user 42 gives user id "42" and the placeholder for the guest id.
        val login = UserStatus.LoginUser(CurrentUser(ZenveraUser(42, "name", null, null, false)))
        assertEquals(
            ids("zenvera_user_id" to "42", "device_guest_id" to "NO_DEVICE_GUEST_ID", "ad_id" to "ad-1", "application_id" to "115", "version_code" to "670001"),
            Gson().toJson(manager("ad-1").createCustomerData(login)),
        )
        // A guest with id 7 and a null ad id gives placeholders for the user id and the ad id.
        assertEquals(
            ids("zenvera_user_id" to "NO_ZENVERA_USER_ID", "device_guest_id" to "7", "ad_id" to "NO_AD_ID", "application_id" to "115", "version_code" to "670001"),
            Gson().toJson(manager(null).createCustomerData(UserStatus.GuestUser(DeviceGuest(7)))),
        )
        // With no user created, both the user and guest ids are placeholders, while the ad id is
        // still passed through.
        assertEquals(
            ids("zenvera_user_id" to "NO_ZENVERA_USER_ID", "device_guest_id" to "NO_DEVICE_GUEST_ID", "ad_id" to "ad-2", "application_id" to "115", "version_code" to "670001"),
            Gson().toJson(manager("ad-2").createCustomerData(UserStatus.UserNotCreated)),
        )
    }
}
