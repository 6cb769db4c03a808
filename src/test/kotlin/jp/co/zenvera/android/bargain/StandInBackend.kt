package jp.co.zenvera.android.bargain

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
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
import jp.co.zenvera.android.bargain.data.di.SerializationModule
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserApiDataSource
import jp.co.zenvera.android.bargain.data.source.user.deviceguest.DeviceGuestUserLocalDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The stand-in server (stubs/server, started as the README says) on 127.0.0.1, and the app's client
 * side joined to it as its modules join them. Call [close] after the test.
 */
class StandInBackend(vararg serverArgs: String) {

    /**
     * Initializers and the init block run top to bottom, so the server is running and the
     * properties are set before the settings and clients below are created.
     */
    private val started = startStandIn(*serverArgs)
    val server: Process = started.first
    /**
     * Kept as text: a first line ending in ":54321" gives "54321".
     */
    val port = started.second
    val app: Application = ApplicationProvider.getApplicationContext()

    init {
        Kotpref.init(app)
    }

    val json = SerializationModule.provideSerializer()
    val okHttp = OkHttpClient()
    val setting = GarageSettingModule.provideGarageSetting()
    val config = GarageClientModule.Include.provideGarageConfig(okHttp, setting, false)
    val authApi = AuthApiDataSourceModule.provideAuthApiDataSource(
        setting,
        json,
        AuthApiDataSourceModule.provideBackyardAuthenticatorConfiguration(okHttp, setting, false),
        AuthApiDataSourceModule.provideOAuthAuthenticatorConfiguration(okHttp, setting, false),
    )
    val deviceGuest = DeviceGuestTokenContainer(app, json)
    val user = ZenveraUserContainer(app, json)
    val cdidAttacher = CdidAttacher(app, CdidProviderImpl())
    val guestAuthenticator = DeviceGuestAuthenticator(json, config, deviceGuest)
    /**
     * The guest client and the user client share one config, guest authenticator and CDID
     * attacher, and the manager chooses between them through the user container.
     */
    val manager = BackyardClientManager(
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

    fun close() {
        server.destroy()
        // Clears every bargain. property, so a later test in the same JVM does not reach this
        // stopped server.
        System.getProperties().stringPropertyNames().filter { it.startsWith("bargain.") }.forEach(System::clearProperty)
    }

    /** A device guest made on the server, as the app does at first start. */
    fun makeGuest() = runBlocking {
        // The guest is created through the manager, and its returned credentials are stored in
        // deviceGuest, so later requests carry them.
        DeviceGuestUserLocalDataSource(deviceGuest).saveAuth(DeviceGuestUserApiDataSource(json, manager, config).createUser())
    }
}

/** Starts stubs/server on a free port (the first line it prints names it) and points the app's backyard and auth settings at it. */
fun startStandIn(vararg args: String): Pair<Process, String> {
    // Port 0 lets the server pick a free port. Running from user.dir resolves the relative script
    // path against the project directory.
    val process = ProcessBuilder(listOf("python3", "stubs/server/server.py", "--port", "0") + args)
        .directory(File(System.getProperty("user.dir"))).redirectErrorStream(true).start()
    val port = process.inputStream.bufferedReader().readLine().substringAfterLast(':').trim()
    listOf("backyard", "auth").forEach {
        System.setProperty("bargain.$it.host", "127.0.0.1")
        System.setProperty("bargain.$it.scheme", "http")
        System.setProperty("bargain.$it.port", port)
    }
    return process to port
}

/** Runs the main looper until [done] holds (network and storage work happen off it), for at most 15 s. */
fun idleUntil(done: () -> Boolean) {
    // Deadline of 15 000 ms from now. If it runs out, the method simply returns, and the caller's
    // assertions must notice.
    val end = System.currentTimeMillis() + 15_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeping 20 ms gives background threads time to post their results before the next idle.
        Thread.sleep(20)
    }
    // One last idle runs tasks posted after the final check, whether the loop ended on done or on
    // the deadline.
    shadowOf(Looper.getMainLooper()).idle()
}
