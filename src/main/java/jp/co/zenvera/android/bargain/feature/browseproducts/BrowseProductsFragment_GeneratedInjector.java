/*
 * Declares the entry point that the fragment component implements; the fragment base class casts
 * its component to this interface and injects itself.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// 商品一覧画面
@OriginatingElement(
    topLevelClass = BrowseProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BrowseProductsFragment_GeneratedInjector {
  void inject(BrowseProductsFragment browseProductsFragment);
}
