/*
 * Installs LocationSettingModule into Hilt's singleton component by including it in a module that
 * carries the InstallIn annotation.
 */
package jp.co.zenvera.android.bargain.locationsetting.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = LocationSettingModule.class
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = LocationSettingModule.class
)
public final class HiltWrapper_LocationSettingModule {
}
