package jp.co.zenvera.android.bargain

import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.amazon.device.ads.AdRegistration
import com.chibatching.kotpref.Kotpref
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import jp.co.zenvera.android.bargain.ad.CriteoSettings
import jp.co.zenvera.android.bargain.ad.initializer.FiveAdInitializer
import jp.co.zenvera.android.bargain.ad.initializer.PangleAdInitializer
import jp.co.zenvera.android.bargain.ad.manager.ApsAdPrefetcher
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.data.remoteconfig.RemoteKonfigConfigurator
import jp.co.zenvera.android.bargain.data.repository.firebase.FirebaseUserRepository
import jp.co.zenvera.android.bargain.data.repository.notificationsetting.NotificationSettingsRepository
import jp.co.zenvera.android.bargain.data.repository.version.VersionHistoryRepository
import jp.co.zenvera.android.bargain.di.TimberModule
import jp.co.zenvera.android.bargain.geoinfo.GeoInfo
import jp.co.zenvera.android.bargain.legacy.job.ValneRioInitializeWorker
import jp.co.zenvera.android.bargain.legacy.push.topic.FirebaseTopicSubscriber
import jp.co.zenvera.android.bargain.locationsetting.LocationRequestVersion
import jp.co.zenvera.android.bargain.locationsetting.LocationSettings
import jp.co.zenvera.android.bargain.log.PureeConfigurator
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.bargain.model.push.ZenveraNotificationChannel
import jp.co.zenvera.android.bargain.switchsmile.SwitchSmileManager
import jp.co.zenvera.android.bargain.valnerio.ValneRioConfigure
import jp.co.zenvera.android.common.provider.AdIdProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * The program's start: Hilt injects the fields below in [Hilt_BargainApplication.onCreate], then
 * [onCreate] starts logging, the SDKs and the background work the rest of the app relies on.
 */
@HiltAndroidApp
class BargainApplication : Hilt_BargainApplication(), Configuration.Provider, ImageLoaderFactory {

    @Inject lateinit var lifecycleObserver: BargainApplicationLifecycleObserver
    @Inject lateinit var gson: Gson
    @Inject lateinit var pureeConfigurator: PureeConfigurator
    @Inject lateinit var firebaseUserRepository: FirebaseUserRepository
    @Inject lateinit var versionHistoryRepository: VersionHistoryRepository
    @Inject lateinit var notificationSettingsRepository: NotificationSettingsRepository
    @Inject lateinit var crashlytics: FirebaseCrashlytics
    @Inject lateinit var topicSubscriber: FirebaseTopicSubscriber
    @Inject lateinit var zenveraUserContainer: ZenveraUserContainer
    @Inject lateinit var workerFactory: WorkerFactory
    @Inject lateinit var geoInfo: GeoInfo
    @Inject lateinit var locationSettings: LocationSettings
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var criteoSettings: CriteoSettings
    @Inject lateinit var valneRio: ValneRioConfigure
    @Inject lateinit var apsAdPrefetcher: ApsAdPrefetcher
    @Inject lateinit var adIdProvider: AdIdProvider
    @Inject lateinit var switchSmileManager: SwitchSmileManager
    @Inject lateinit var adjustManager: AdjustManager
    @Inject lateinit var remoteKonfigConfigurator: RemoteKonfigConfigurator

    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val logger get() = Timber.tag("BargainApplication")

    /** WorkManager starts on demand with this, so every worker is made by the app's factory. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    /** Coil's singleton loader is the injected one. */
    override fun newImageLoader(): ImageLoader = imageLoader

    override fun onCreate() {
        // FirebaseInitProvider starts Firebase before this on a device; a host that runs no providers
        // (Robolectric) gets it here, before the injection that needs it. A second call changes nothing.
        FirebaseApp.initializeApp(this)
        // The preferences (KotprefModel objects) need their context before the first one is read.
        Kotpref.init(this)
        super.onCreate()
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            Timber.plant(Timber.DebugTree())
        }
        TimberModule(crashlytics)
        // Activity logs need Puree before the first one is sent, the launch log included.
        pureeConfigurator.configure(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        Fresco.initialize(this)

        getSystemService(NotificationManager::class.java).let { manager ->
            ZenveraNotificationChannel.deleteUnknownChannels(manager)
            manager.createNotificationChannels(ZenveraNotificationChannel.buildAllChannels(this))
        }

        adjustManager.initialize(this)
        criteoSettings.initialize()
        AdRegistration.useGeoLocation(locationSettings.hasFineGrant())
        apsAdPrefetcher.prefetch()
        FiveAdInitializer.initialize(this)
        PangleAdInitializer.initialize(R.drawable.ic_notification_small, this)
        topicSubscriber.subscribeTopics()

        applicationScope.launch { remoteKonfigConfigurator.initialize() }
        applicationScope.launch { syncPushTokenIfNeeded() }
        applicationScope.launch { geoInfo.startGeoCorrect() }
        applicationScope.launch { switchSmileManager.initialize() }
        if (locationSettings.hasFineGrant(LocationRequestVersion.BEACON_BANK)) {
            WorkManager.getInstance(this).enqueueUniqueWork(
                "ValneRioInitializeWorker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequest.from(ValneRioInitializeWorker::class.java)
            )
        }
    }

    /**
     * The push token is registered again when a logged-in user has no token id yet (login clears
     * it) or when the app was updated since the version last recorded, so the server knows the
     * version the token belongs to.
     */
    private suspend fun syncPushTokenIfNeeded() {
        val versionCode = PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0)).toInt()
        val latest = versionHistoryRepository.getLatestVersionCode()
        val updated = latest != null && latest != ZenveraVersionCode.fromVersionCode(versionCode)
        val noTokenId = zenveraUserContainer.isLoggedIn() && zenveraUserContainer.getPushNotificationTokenId() == -1L
        if (!updated && !noTokenId) return
        try {
            notificationSettingsRepository.syncDevice(firebaseUserRepository.fetchUser(), versionCode)
        } catch (e: Exception) {
            logger.e(e, "Failed to register push token")
        }
    }
}
