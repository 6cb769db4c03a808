package jp.valnerio

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The SDK keeps process-wide singletons bound to the first context; each Robolectric test gets a
 * fresh application, so they are dropped before it. WorkManager runs work on the calling thread, on a
 * device whose network is up (the SDK's requests wait for a connected network).
 */
object ValneRioTestEnv {
    private val singletons = listOf(
        "jp.valnerio.manager.BbManager", "jp.valnerio.manager.database.SQLiteManager",
        "jp.valnerio.manager.database.BbDbHelper", "jp.valnerio.manager.notification.BbNotificationManager",
        "jp.valnerio.manager.beacon.BbBeaconManager", "jp.valnerio.manager.geofence.BbGeofenceManager",
        "jp.valnerio.manager.location.BbLocationManager", "jp.valnerio.dao.BbSettingsDao",
        "jp.valnerio.dao.CachedBeaconDao", "jp.valnerio.dao.GeoDao", "jp.valnerio.dao.HolidayDao",
        "jp.valnerio.dao.LogDao", "jp.valnerio.dao.SdkConfigDao", "jp.valnerio.dao.UserStatusDao",
        "jp.co.zenvera.android.bargain.valnerio.ValneRioSettings",
    )

    fun reset(context: Context) {
        // the last test's databases are closed here, not left for the finalizer to close natively
        for (name in singletons) {
            val field = Class.forName(name).getDeclaredField("instance").apply { isAccessible = true }
            (field.get(null) as? AutoCloseable)?.close()
            field.set(null, null)
        }
        val last = WorkManagerImpl::class.java.getDeclaredField("sDelegatedInstance").apply { isAccessible = true }
        (last.get(null) as? WorkManagerImpl)?.workDatabase?.close()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        val direct = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct)
            .setDefaultProcessName(context.packageName).build()
        WorkManagerImpl.setDelegate(
            WorkManagerImpl(
                context, configuration, WorkManagerTaskExecutor(direct),
                WorkDatabase.create(context, direct, configuration.clock, true),
            )
        )
    }
}
