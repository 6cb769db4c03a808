package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.di;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the bindings of Web2AppWalkThroughModule into SingletonComponent, where MainViewModel's
 * InstallReferrerDetector is looked up.
 */
@dagger.Module(
    includes = Web2AppWalkThroughModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = Web2AppWalkThroughModule.class
)
public final class HiltWrapper_Web2AppWalkThroughModule {
}
