/*
 * Includes LamModule in a Hilt module installed in SingletonComponent, so its LamService provider
 * method joins the application-level graph.
 */
package jp.co.zenvera.android.bargain.data.source.lam.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = LamModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LamModule.class
)
public final class HiltWrapper_LamModule {
}
