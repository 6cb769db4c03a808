/*
 * Installs DataSourceModule's bindings into the application-wide SingletonComponent by including
 * it in a Hilt-installed module.
 */
package jp.co.zenvera.android.bargain.data.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DataSourceModule.class
)
@InstallIn(SingletonComponent.class)
@dagger.Module(
    includes = DataSourceModule.class
)
public final class HiltWrapper_DataSourceModule {
}
