package jp.co.zenvera.android.bargain.di

import javax.inject.Qualifier

/** The dispatcher for blocking I/O (Dispatchers.IO). */
@Qualifier
annotation class IoDispatcher

/** The dispatcher for CPU-bound work (Dispatchers.Default). */
@Qualifier
annotation class DefaultDispatcher

/** The application id, e.g. to open the app's own page in a store or the system settings. */
@Qualifier
annotation class PackageName

@Qualifier
annotation class VersionName

@Qualifier
annotation class VersionCode

/** The activity-log (logend) endpoint URL, without a trailing "/". */
@Qualifier
annotation class LogEndUrl

/** The view id of the main screen's BottomNavigationView, looked up by fragments in their host. */
@Qualifier
annotation class DebugMenuItemId

/** The view id of the main screen's DrawerLayout, looked up by fragments in their host. */
@Qualifier
annotation class HomeMenuItemId

/** Marks the providers of build values (package, version, debug flag); it is no qualifier. */
annotation class AppBuildConfigs

/** Marks the debug-flag provider; it is no qualifier, so the flag is bound as a plain Boolean. */
annotation class Debuggable

/** Marks the debug-flag provider as [Debuggable] does; it is no qualifier. */
annotation class CanDebug

/**
 * Which OkHttpClient: the unqualified one is the app's client with the connectivity and User-Agent
 * interceptors.
 */
object Case {
    /** The client without those interceptors, used for the LAM ad host. */
    @Qualifier
    annotation class NonIntercepted
}
