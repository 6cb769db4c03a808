/*
 * Entry-point interface installed in the activity component through which MapSearchActivity has
 * its members injected; the originating element ties it to that activity class.
 */
package jp.co.zenvera.android.bargain.mapsearch;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = MapSearchActivity.class
)
public interface MapSearchActivity_GeneratedInjector {
  void injectMapSearchActivity(MapSearchActivity mapSearchActivity);
}
