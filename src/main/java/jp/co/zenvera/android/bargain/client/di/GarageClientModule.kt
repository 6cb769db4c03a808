package jp.co.zenvera.android.bargain.client.di

import android.app.Application

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import jp.co.zenvera.android.bargain.client.GarageSetting
import jp.co.zenvera.android.bargain.client.auth.BackyardAccessTokenContainer
import jp.co.zenvera.android.bargain.client.auth.CdidAttacher
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestAuthenticator
import jp.co.zenvera.android.bargain.client.auth.DeviceGuestBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.auth.ZenveraUserBackyardAuthenticator
import jp.co.zenvera.android.bargain.client.di.qualifier.DeviceGuest
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUser
import jp.co.zenvera.android.bargain.client.di.qualifier.ZenveraUserOnly
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.GarageClient

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient

/**
 * The abstract module holds no bindings itself. All providers live in Include.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GarageClientModule {

    @Module
    @InstallIn(SingletonComponent::class)
    object Include {
        /**
         * This single Config is shared by all three GarageClient providers, all targeting
         * backyardHost.
         */
        @Provides
        fun provideGarageConfig(
            client: OkHttpClient,
            setting: GarageSetting,
            debug: Boolean,
        ): Config =
            Config(client, setting.backyardHost).apply {
                this.scheme = setting.scheme

                // A port of zero or below keeps Config's default port.
                if (setting.port > 0) {
                    this.port = setting.port
                }
                this.loggingEnabled = debug
            }

        /**
         * The qualifier and the stored key string are the only differences between the two token
         * containers.
         */
        @DeviceGuest
        @Provides
        fun provideBackyardAccessTokenContainer(
            application: Application,
            json: Json
        ): BackyardAccessTokenContainer =
            BackyardAccessTokenContainer(application, json, "access_token")

        @DeviceGuest
        @Provides
        fun provideDeviceGuestGarageClient(
            config: Config,
            @DeviceGuest
            backyardAuthenticator: DeviceGuestBackyardAuthenticator,
            deviceGuestAuthenticator: DeviceGuestAuthenticator,
            cdidAttacher: CdidAttacher,
        ): GarageClient =
            GarageClient(config).apply {
                // The same registration order (cdid, backyard, device guest) is used in each
                // client built here.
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
        fun provideZenveraUserGarageClient(
            config: Config,
            @ZenveraUser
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
        fun provideZenveraUserAccessTokenContainer(
            application: Application,
            json: Json
        ): BackyardAccessTokenContainer =
            BackyardAccessTokenContainer(application, json, "zenvera_user_access_token")

        /**
         * Unlike the other two clients, this one registers no DeviceGuestAuthenticator.
         */
        @ZenveraUserOnly
        @Provides
        fun provideZenveraUserOnlyGarageClient(
            config: Config,
            @ZenveraUserOnly
            backyardAuthenticator: ZenveraUserBackyardAuthenticator,
            cdidAttacher: CdidAttacher,
        ): GarageClient =
            GarageClient(config).apply {
                addAuthenticator(cdidAttacher)
                addAuthenticator(backyardAuthenticator)
            }
    }
}
