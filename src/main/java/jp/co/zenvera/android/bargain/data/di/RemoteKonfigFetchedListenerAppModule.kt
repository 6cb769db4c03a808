/*
 * Adds one element to a Dagger multibound set of RemoteKonfigFetchedListener. Because the binding
 * uses @IntoSet, other modules can contribute elements to the same set without replacing this one.
 */
package jp.co.zenvera.android.bargain.data.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.RemoteKonfigFetchedListener
import jp.co.zenvera.android.bargain.data.remoteconfig.listener.impl.RemoteKonfigFetchedFlow

/**
 * Adds the app's own fetch listener, RemoteKonfigFetchedFlow, to the set RemoteKonfigFetchedListeners
 * receives.
 */
@Module
@InstallIn(SingletonComponent::class)
interface RemoteKonfigFetchedListenerAppModule {
    @Binds
    @IntoSet
    fun bindRemoteKonfigFetchedFlow(flow: RemoteKonfigFetchedFlow): RemoteKonfigFetchedListener
}
