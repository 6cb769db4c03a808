package jp.co.zenvera.android.bargain.walkthrough;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface WalkThroughActivity_GeneratedInjector {
  void injectWalkThroughActivity(WalkThroughActivity walkthroughActivity);
}
