package jp.co.zenvera.android.bargain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.chibatching.kotpref.Kotpref
import jp.co.zenvera.android.bargain.client.BackyardPathConverter
import jp.co.zenvera.android.bargain.client.auth.BackyardClientManager
import jp.co.zenvera.android.bargain.client.auth.CdidAttacher
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthenticator
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestTokenContainer
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.client.di.AuthApiDataSourceModule
import jp.co.zenvera.android.bargain.client.di.GarageClientModule
import jp.co.zenvera.android.bargain.client.di.GarageSettingModule
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.bargain.data.di.GsonModule
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.source.subscribedshop.SubscribedShopApiDataSource
import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/**
 * The app's data sources, joined as its modules join them, against the stand-in server
 * (stubs/server, started as the README says) on 127.0.0.1.
 */
@RunWith(AndroidJUnit4::class)
class StandInServerJobsTest {

    private val server: Process = ProcessBuilder("python3", "stubs/server/server.py", "--port", "0")
        .directory(File(System.getProperty("user.dir"))).redirectErrorStream(true).start()
    private val port = server.inputStream.bufferedReader().readLine().substringAfterLast(':').trim()
    private val app: Application = ApplicationProvider.getApplicationContext()

    init {
        Kotpref.init(app)
        listOf("backyard", "auth").forEach {
            System.setProperty("bargain.$it.host", "127.0.0.1")
            System.setProperty("bargain.$it.scheme", "http")
            System.setProperty("bargain.$it.port", port)
        }
    }

    private val json = SerializationModule.provideSerializer()
    private val okHttp = OkHttpClient()
    private val setting = GarageSettingModule.provideGarageSetting()
    private val config = GarageClientModule.Include.provideGarageConfig(okHttp, setting, false)
    private val authApi = AuthApiDataSourceModule.provideAuthApiDataSource(
        setting,
        json,
        AuthApiDataSourceModule.provideBackyardAuthenticatorConfiguration(okHttp, setting, false),
        AuthApiDataSourceModule.provideOAuthAuthenticatorConfiguration(okHttp, setting, false),
    )
    private val deviceGuest = DeviceGuestTokenContainer(app, json)
    private val user = ZenveraUserContainer(app, json)
    private val cdidAttacher = CdidAttacher(app, CdidProviderImpl())
    private val guestAuthenticator = DeviceGuestAuthenticator(json, config, deviceGuest)
    private val manager = BackyardClientManager(
        GarageClientModule.Include.provideDeviceGuestGarageClient(
            config,
            DeviceGuestBackyardAuthenticator(GarageClientModule.Include.provideBackyardAccessTokenContainer(app, json), authApi, 670001),
            guestAuthenticator,
            cdidAttacher,
        ),
        GarageClientModule.Include.provideZenveraUserGarageClient(
            config,
            ZenveraUserBackyardAuthenticator(GarageClientModule.Include.provideZenveraUserAccessTokenContainer(app, json), authApi, 670001, json),
            guestAuthenticator,
            cdidAttacher,
        ),
        user,
    )

    @After
    fun tearDown() {
        server.destroy()
        System.getProperties().stringPropertyNames().filter { it.startsWith("bargain.") }.forEach(System::clearProperty)
    }

    @Test
    fun guestIsMadeThenFindsShopsAroundAPositionAndFollowsOne() = runBlocking {
        DeviceGuestUserLocalDataSource(deviceGuest).saveAuth(DeviceGuestUserApiDataSource(json, manager, config).createUser())
        assertTrue(deviceGuest.token.isNotEmpty())

        // Near Shibuya station: the Shibuya shops come first and Yokohama is out of reach.
        val around = SurroundShopsApiDataSource(json, manager)
            .getSurroundShops(35.658, 139.7016, 1, 3, false, true, null, null, emptyList())
        assertEquals(3, around.size)
        assertEquals(around.sortedBy { it.distance }, around)
        assertTrue(around.none { "横浜" in it.shop.name })

        val follows = SubscribedShopApiDataSource(GsonModule.provideGson(), json, manager, BackyardPathConverter(deviceGuest, user), deviceGuest)
        val shopId = around.first().shop.id
        follows.registerShop(shopId)
        assertEquals(listOf(shopId), follows.getSubscribedShops(null).map { it.shopEntity.id })
    }
}
