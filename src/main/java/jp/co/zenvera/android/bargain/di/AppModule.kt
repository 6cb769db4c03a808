/*
 * Binds app-wide dependencies for the singleton component: coroutine dispatchers, Firebase
 * analytics and crash reporting, geocoding, credential management, build constants and the log
 * endpoint. Several bindings share a type (CoroutineDispatcher, String, Int, Boolean), so
 * qualifier annotations tell them apart where they are injected. None of the providers is scoped,
 * so each one runs every time its binding is requested. As a result, the Crashlytics provider
 * reads the current user id again on each injection.
 */
package jp.co.zenvera.android.bargain.di

import android.app.Application
import android.content.Context
import android.location.Geocoder

import androidx.credentials.CredentialManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.Locale

import jp.co.zenvera.android.bargain.client.auth.ZenveraUserContainer
import jp.co.zenvera.android.bargain.data.repository.user.deviceguest.DeviceGuestUserRepository
import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.model.AppBuildConfig
import jp.co.zenvera.android.bargain.model.ZenveraVersionCode
import jp.co.zenvera.android.common.helper.GeoCoderCompat

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * The IO and default dispatchers share the CoroutineDispatcher type, so consumers must name
     * the matching qualifier.
     */
    @IoDispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    fun providesFirebaseAnalytics(application: Application): FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    /**
     * Geocoder results are requested in Locale.JAPAN whatever the device locale is.
     */
    @Provides
    fun providesGeoCoderCompat(application: Application): GeoCoderCompat = GeoCoderCompat(Geocoder(application, Locale.JAPAN))

    @Provides
    fun providesFirebaseCrashlytics(
        application: Application,
        zenveraUserContainer: ZenveraUserContainer,
        deviceGuestUserRepository: DeviceGuestUserRepository
    ): FirebaseCrashlytics {
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        // Collection is switched on each time this provider runs, which overrides any earlier
        // disable.
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(true)

        // -1 は未登録ユーザー
        when (zenveraUserContainer.getUserId()) {
            -1L -> {
                // For example, a guest whose repository id is abc is reported as
                // device_guest_id:abc. A registered user with id 42 becomes zenvera_user_id:42, so
                // the prefix tells the two id spaces apart.
                firebaseCrashlytics.setUserId("device_guest_id:${deviceGuestUserRepository.id}")
            }
            else -> {
                firebaseCrashlytics.setUserId("zenvera_user_id:${zenveraUserContainer.getUserId()}")
            }
        }

        return firebaseCrashlytics
    }

    /**
     * The same false value answers all three debug qualifiers, so every debug check sees one flag.
     */
    @Provides
    @AppBuildConfigs
    @Debuggable
    @CanDebug
    fun providesDebug(): Boolean = false

    /**
     * These literals repeat providesApplicationId, providesVersionName and providersVersionCodeRaw
     * below, so change them together.
     */
    @Provides
    fun provideAppBuildConfig(): AppBuildConfig = AppBuildConfig(
        false,
        "jp.co.zenvera.android.bargain",
        "release",
        "product",
        670001,
        "6.70.0"
    )


    @Provides
    @AppBuildConfigs
    @PackageName
    fun providesApplicationId(): String = "jp.co.zenvera.android.bargain"

    @Provides
    @AppBuildConfigs
    @VersionName
    fun providesVersionName(): String = "6.70.0"

    @Provides
    @AppBuildConfigs
    @VersionCode
    fun providersVersionCodeRaw(): Int = 670001

    /**
     * Uses the same 670001 literal as providersVersionCodeRaw.
     */
    @Provides
    fun providesVersionCode(): ZenveraVersionCode =
        ZenveraVersionCode.fromVersionCode(670001)

    /**
     * The system property bargain.logend.url, when set, points the activity logs at another logend
     * (e.g. a server on this machine); the URL must not end with "/".
     */
    @LogEndUrl
    @Provides
    fun providesLogendEndPoint(): String {

        // An empty property counts as unset. An unset or blank bargain.logend.url therefore falls
        // back to the built-in endpoint.
        return System.getProperty("bargain.logend.url")?.takeIf { it.isNotEmpty() } ?: "https://logend.example"
    }

    @Provides
    fun providesCredentialManager(
        @ApplicationContext context: Context
    ): CredentialManager {
        // Built from the application context, so the manager does not hold a reference to any
        // activity.
        return CredentialManager.create(context)
    }

    @DebugMenuItemId
    @Provides
    fun providesMainBottomNavResId(): Int = R.id.bottom_navigation

    @HomeMenuItemId
    @Provides
    fun providesMainDrawerContainerResId(): Int = R.id.l
}
