/*
 * Installs DatabaseModule into Hilt's SingletonComponent by including it, so its bindings are
 * available application-wide.
 */
package jp.co.zenvera.android.bargain.database.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DatabaseModule.class
)
@InstallIn(SingletonComponent.class)
@Module(
    includes = DatabaseModule.class
)
public final class HiltWrapper_DatabaseModule {
}
