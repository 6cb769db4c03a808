/*
 * Declares the entry point that the fragment-level Hilt component implements, so that a
 * CustomWebViewTabFragment can be passed to it for field injection.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomWebViewTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomWebViewTabFragment_GeneratedInjector {
  void inject(CustomWebViewTabFragment customWebViewTabFragment);
}
