/*
 * Installs AppUpdateManagerModule into the singleton-wide Hilt component by including it in a
 * module marked with InstallIn.
 */
package jp.co.zenvera.android.bargain.update.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = AppUpdateManagerModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = AppUpdateManagerModule.class)
public final class HiltWrapper_AppUpdateManagerModule {
}
