/*
 * Entry-point interface installed in the fragment component through which MapSearchFragment has
 * its members injected; the originating element ties it to that fragment class.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MapSearchFragment.class
)
public interface MapSearchFragment_GeneratedInjector {
  void injectMapSearchFragment(MapSearchFragment mapSearchFragment);
}
