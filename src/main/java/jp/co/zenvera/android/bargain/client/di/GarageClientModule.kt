/*
 * Assembles GarageClient instances for Hilt from one backyard Config; the clients differ only in
 * which authenticators each carries. provideGarageConfig builds the Config from backyardHost,
 * scheme, port and the debug flag. Each client provider wraps that Config in a new GarageClient
 * and adds CdidAttacher first, then a backyard authenticator, then, for two of the three clients,
 * DeviceGuestAuthenticator. The two token containers are singletons, while Config and the clients
 * are unscoped and rebuilt for each injection.
 */
package jp.co.zenvera.android.bargain.client.di

import android.app.Application

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import jp.co.zenvera.android.bargain.client.GarageSetting
import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer
import jp.co.zenvera.android.bargain.client.auth.CdidAttacher
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthenticator
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUserOnly
import jp.co.zenvera.android.bargain.client.util.CdidProvider
import jp.co.zenvera.android.bargain.client.util.CdidProviderImpl
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.GarageClient

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient

/**
 * The abstract module holds the bindings. All providers live in Include.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GarageClientModule {

    /**
     * Any request for CdidProvider is answered with CdidProviderImpl, which Hilt must be able to
     * construct on its own.
     */
    @Binds
    abstract fun bindCdidProvider(impl: CdidProviderImpl): CdidProvider

    @Module
    @InstallIn(SingletonComponent::class)
    object Include {
        @Provides
        @JvmName("provideBackyardConfig\$backyard_client_productRelease")
        fun provideGarageConfig(
            client: OkHttpClient,
            setting: GarageSetting,
            debug: Boolean,
        ): Config =
            Config(client, setting.backyardHost).apply {
                this.scheme = setting.scheme

                // A port of zero or below counts as unset and leaves Config's default. A port of 0
                // keeps the default, while 8080 is used as is.
                if (setting.port > 0) {
                    this.port = setting.port
                }
                // Logging follows the same unqualified debug Boolean that the authenticator
                // configurations use.
                this.loggingEnabled = debug
            }

        /**
         * The qualifier and the stored key string are the only differences between the two token
         * containers. Each is one shared instance, since it keeps the stored token in memory.
         */
        @DeviceGuest
        @Provides
        @Singleton
        @JvmName("provideDeviceGuestBackyardAccessTokenContainer\$backyard_client_productRelease")
        fun provideBackyardAccessTokenContainer(
            application: Application,
            json: Json
        ): BackyardAccessTokenContainer =
            BackyardAccessTokenContainer(application, json, "access_token")

        @DeviceGuest
        @Provides
        @JvmName("provideDeviceGuestBackyardGarageClient\$backyard_client_productRelease")
        fun provideDeviceGuestGarageClient(
            config: Config,
            backyardAuthenticator: DeviceGuestBackyardAuthenticator,
            deviceGuestAuthenticator: DeviceGuestAuthenticator,
            cdidAttacher: CdidAttacher,
        ): GarageClient =
            GarageClient(config).apply {
                // Every client here adds its authenticators in this order, with CdidAttacher
                // first.
                addAuthenticator(cdidAttacher)
                addAuthenticator(backyardAuthenticator)
                addAuthenticator(deviceGuestAuthenticator)
            }

        /**
         * This matches the DeviceGuest client except for the backyard authenticator, which is the
         * ZenveraUser one. The same DeviceGuestAuthenticator is still added.
         */
        @ZenveraUser
        @Provides
        @JvmName("provideZenveraUserGarageClient\$backyard_client_productRelease")
        fun provideZenveraUserGarageClient(
            config: Config,
            backyardAuthenticator: ZenveraUserBackyardAuthenticator,
            deviceGuestAuthenticator: DeviceGuestAuthenticator,
            cdidAttacher: CdidAttacher,
        ): GarageClient =
            GarageClient(config).apply {
                addAuthenticator(cdidAttacher)
                addAuthenticator(backyardAuthenticator)
                addAuthenticator(deviceGuestAuthenticator)
            }

        @ZenveraUser
        @Provides
        @Singleton
        @JvmName("provideZenveraUserBackyardAccessTokenContainer\$backyard_client_productRelease")
        fun provideZenveraUserAccessTokenContainer(
            application: Application,
            json: Json
        ): BackyardAccessTokenContainer =
            BackyardAccessTokenContainer(application, json, "zenvera_user_access_token")

        /**
         * This client carries only CdidAttacher and the ZenveraUser backyard authenticator,
         * without the DeviceGuestAuthenticator that the two clients above add.
         */
        @ZenveraUserOnly
        @Provides
        @JvmName("provideLoginUserGarageClient\$backyard_client_productRelease")
        fun provideZenveraUserOnlyGarageClient(
            config: Config,
            backyardAuthenticator: ZenveraUserBackyardAuthenticator,
            cdidAttacher: CdidAttacher,
        ): GarageClient =
            GarageClient(config).apply {
                addAuthenticator(cdidAttacher)
                addAuthenticator(backyardAuthenticator)
            }
    }
}
