/*
 * Includes LamApiDataSourceModule in a Hilt module installed in SingletonComponent, which places
 * its bindings in the application-level graph.
 */
package jp.co.zenvera.android.bargain.data.source.lam.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = LamApiDataSourceModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LamApiDataSourceModule.class
)
public final class HiltWrapper_LamApiDataSourceModule {
}
