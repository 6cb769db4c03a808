package jp.co.zenvera.android.bargain.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Has no members; it installs ProviderModule's bindings into SingletonComponent by including it.
 */
@Module(
    includes = ProviderModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = ProviderModule.class
)
public final class HiltWrapper_ProviderModule {
}
