/*
 * A Hilt module in the singleton component that supplies LastNotificationPermissionDialogShownImpl
 * wherever LastNotificationPermissionDialogShown is injected.
 */
package jp.co.zenvera.android.bargain.preferences.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.preferences.LastNotificationPermissionDialogShown
import jp.co.zenvera.android.bargain.preferences.LastNotificationPermissionDialogShownImpl

/**
 * Binds the preference interfaces to their Kotpref implementations.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PreferencesModule {

    @Binds
    abstract fun bindLastNotificationPermissionDialogShown(
        impl: LastNotificationPermissionDialogShownImpl
    ): LastNotificationPermissionDialogShown
}
