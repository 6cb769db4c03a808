/*
 * Entry point installed in FragmentComponent. Hilt_TopFragment casts its generated component to
 * this type and calls injectTopFragment.
 */
package jp.co.zenvera.android.bargain.top;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TopFragment_GeneratedInjector {
  void injectTopFragment(TopFragment topFragment);
}
