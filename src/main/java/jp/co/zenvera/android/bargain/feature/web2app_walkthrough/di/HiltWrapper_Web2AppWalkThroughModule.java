package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Installs the bindings of Web2AppWalkThroughModule into ActivityComponent, so they are scoped per
 * activity and not visible from wider components.
 */
@dagger.Module
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = Web2AppWalkThroughModule.class
)
public final class HiltWrapper_Web2AppWalkThroughModule {
}
