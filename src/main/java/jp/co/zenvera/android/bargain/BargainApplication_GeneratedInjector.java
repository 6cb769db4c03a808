package jp.co.zenvera.android.bargain;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in SingletonComponent, so the application is injected from the application-level
 * component.
 */
@OriginatingElement(
    topLevelClass = BargainApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BargainApplication_GeneratedInjector {
  /**
   * Called once from Hilt_BargainApplication.inject.
   */
  void inject(BargainApplication bargainApplication);
}
