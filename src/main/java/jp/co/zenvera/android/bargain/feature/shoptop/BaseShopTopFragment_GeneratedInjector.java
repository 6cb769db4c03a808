/*
 * Declares the Hilt entry point the fragment component exposes, so that a BaseShopTopFragment can
 * be handed to it for member injection once it attaches.
 */
package jp.co.zenvera.android.bargain.feature.shoptop;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseShopTopFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseShopTopFragment_GeneratedInjector {
  void inject(BaseShopTopFragment baseShopTopFragment);
}
