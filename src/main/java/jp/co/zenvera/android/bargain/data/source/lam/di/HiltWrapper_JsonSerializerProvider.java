/*
 * Includes JsonSerializerProvider in a Hilt module installed in SingletonComponent, which makes
 * its bindings resolvable from the application-level component.
 */
package jp.co.zenvera.android.bargain.data.source.lam.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = JsonSerializerProvider.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = JsonSerializerProvider.class
)
public final class HiltWrapper_JsonSerializerProvider {
}
