/*
 * Registers PreferencesModule with Hilt by including it in a module installed in the
 * SingletonComponent, so its bindings are available at application level.
 */
package jp.co.zenvera.android.bargain.preferences.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = PreferencesModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = PreferencesModule.class)
public final class HiltWrapper_PreferencesModule {

}
