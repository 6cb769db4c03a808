/*
 * Binds the app's device-model and WebView-header implementations to their interfaces in the
 * singleton component. Code that asks for an interface receives the implementation Hilt builds for
 * it.
 */
package jp.co.zenvera.android.bargain.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider
import jp.co.zenvera.android.bargain.provider.DeviceModelProviderImpl
import jp.co.zenvera.android.bargain.provider.WebViewHeaderProviderImpl
import jp.co.zenvera.android.common.provider.DeviceModelProvider

@Module
@InstallIn(SingletonComponent::class)
abstract class ProviderModule {

    @Binds
    abstract fun bindDeviceModelProvider(impl: DeviceModelProviderImpl): DeviceModelProvider

    /**
     * Lets code in the core WebView package receive this app's header implementation.
     */
    @Binds
    abstract fun bindWebViewHeaderProvider(impl: WebViewHeaderProviderImpl): WebViewHeaderProvider
}
