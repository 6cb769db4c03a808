/*
 * Entry point installed in the fragment component. Hilt_HomeFragment casts its component to this
 * interface and calls inject to fill HomeFragment's fields.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragment_GeneratedInjector {
  void inject(HomeFragment homeFragment);
}
