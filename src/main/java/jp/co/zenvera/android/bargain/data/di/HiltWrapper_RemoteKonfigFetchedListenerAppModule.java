/*
 * Installs RemoteKonfigFetchedListenerAppModule's bindings into the SingletonComponent, and
 * OriginatingElement records that module as this wrapper's source.
 */
package jp.co.zenvera.android.bargain.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RemoteKonfigFetchedListenerAppModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = RemoteKonfigFetchedListenerAppModule.class
)
public final class HiltWrapper_RemoteKonfigFetchedListenerAppModule {
}
