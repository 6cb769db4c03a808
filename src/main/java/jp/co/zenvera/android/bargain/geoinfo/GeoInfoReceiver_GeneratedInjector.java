/*
 * Entry point installed in the singleton component, through which the receiver's base class asks
 * that component to fill a GeoInfoReceiver's injected fields.
 */
package jp.co.zenvera.android.bargain.geoinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeoInfoReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GeoInfoReceiver_GeneratedInjector {
  void inject(GeoInfoReceiver geoInfoReceiver);
}
