/*
 * Builds the authentication data source and its two authenticator configurations for the singleton
 * Hilt component. Host, scheme, port and client credentials come from GarageSetting. createConfig
 * combines them with the shared OkHttpClient and the injected debug Boolean into a Config, and
 * each configuration provider pairs one fresh Config with a Scope built by chaining add calls on a
 * "public" base. provideAuthApiDataSource then receives both configurations, told apart only by
 * the @Backyard and @OAuth qualifiers. No provider here is scoped, so Hilt runs it for every
 * injection that asks for its type.
 */
package jp.co.zenvera.android.bargain.client.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import jp.co.zenvera.android.bargain.client.GarageSetting
import jp.co.zenvera.android.bargain.client.auth.AuthApiDataSource
import jp.co.zenvera.android.bargain.client.auth.AuthenticatorConfiguration
import jp.co.zenvera.android.bargain.client.auth.Scope
import jp.co.zenvera.android.bargain.client.di.qualifier.Backyard
import jp.co.zenvera.android.bargain.client.di.qualifier.OAuth
import jp.co.zenvera.android.garage.Config
import jp.co.zenvera.android.garage.Scheme

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient

/**
 * Both authenticator configurations use authHost with the setting's auth scheme and port (HTTPS on
 * the default port unless set). They differ only in the scopes they request.
 */
@Module
@InstallIn(SingletonComponent::class)
object AuthApiDataSourceModule {

    /**
     * HTTPS 通信用コンフィグを設定
     * @param client OkHttpClient
     * @param endpoint API 接続先エンドポイント
     * @param customPort nullable カスタムポート番号。
     *  カスタムポートを設定する場合に指定するが、未設定でも問題ない
     * @return [Config]
     */
    private fun createConfig(
        client: OkHttpClient,
        endpoint: String,
        scheme: Scheme,
        customPort: Int?,
        debug: Boolean
    ): Config =
        Config(client, endpoint).apply {
            // The scheme is always overwritten from the argument, but the port is assigned only
            // when customPort is non-null. A null authPort keeps Config's own port, while an
            // authPort of 8443 forces 8443.
            this.scheme = scheme
            // カスタムポートが未設定でも問題ない
            customPort?.also { this.port = it }
            // Request logging follows the injected debug flag, so that one Boolean binding
            // controls logging for every Config built here.
            this.loggingEnabled = debug
        }

    @Provides
    @JvmName("provideBackyardAuthApiDataSource\$backyard_client_productRelease")
    fun provideAuthApiDataSource(
        setting: GarageSetting,
        json: Json,
        @Backyard
        backyardConfig: AuthenticatorConfiguration,
        @OAuth
        oAuthConfig: AuthenticatorConfiguration
    ): AuthApiDataSource =
        AuthApiDataSource(
            setting.clientSecret,
            setting.clientId,
            json,
            backyardConfig,
            oAuthConfig
        )

    /**
     * The scheme and debug are passed positionally after named arguments. They must stay in
     * their parameter positions or the call stops compiling. Every scope here also appears in the
     * OAuth set.
     */
    @Backyard
    @Provides
    @JvmName("provideBackyardConfig\$backyard_client_productRelease")
    fun provideBackyardAuthenticatorConfiguration(
        client: OkHttpClient,
        setting: GarageSetting,
        debug: Boolean
    ): AuthenticatorConfiguration =
        AuthenticatorConfiguration(
            createConfig(
                client = client,
                endpoint = setting.authHost,
                setting.authScheme,
                customPort = setting.authPort,
                debug
            ),
            Scope("public")
                .add("write_device_guest")
                .add("write_notification")
                .add("read_notification")
                .add("read_mail_setting")
                .add("write_mail_setting")
                .add("read_push_notification")
                .add("write_push_notification")
                .add("read_bargain_shop_device_guest_subscriptions")
                .add("write_bargain_shop_device_guest_subscriptions")
                .add("read_bargain_recommended_shop")
                .add("write_bargain_recommended_shop")
                .add("read_notification")
                .add("write_notification")
                .add("read_zenvera_user")
                .add("write_zenvera_user")
        )

    /**
     * This is the Backyard scope set plus read/write_shop_now and
     * read/write_bargain_shop_zenvera_user_subscriptions.
     */
    @OAuth
    @Provides
    @JvmName("provideOAuthConfig\$backyard_client_productRelease")
    fun provideOAuthAuthenticatorConfiguration(
        client: OkHttpClient,
        setting: GarageSetting,
        debug: Boolean
    ): AuthenticatorConfiguration =
        AuthenticatorConfiguration(
            createConfig(
                client = client,
                endpoint = setting.authHost,
                setting.authScheme,
                customPort = setting.authPort,
                debug
            ),
            Scope("public")
                .add("write_device_guest")
                .add("write_notification")
                .add("read_notification")
                .add("read_mail_setting")
                .add("write_mail_setting")
                .add("read_push_notification")
                .add("write_push_notification")
                .add("read_bargain_shop_device_guest_subscriptions")
                .add("write_bargain_shop_device_guest_subscriptions")
                .add("read_bargain_recommended_shop")
                .add("write_bargain_recommended_shop")
                .add("read_zenvera_user")
                .add("write_zenvera_user")
                .add("read_shop_now")
                .add("write_shop_now")
                .add("read_notification")
                .add("write_notification")
                .add("read_bargain_shop_zenvera_user_subscriptions")
                .add("write_bargain_shop_zenvera_user_subscriptions")
        )

}
