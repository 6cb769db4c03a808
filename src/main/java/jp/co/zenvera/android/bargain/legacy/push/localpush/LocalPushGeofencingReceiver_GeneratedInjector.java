/*
 * Declares the entry point, installed in the singleton component, through which Hilt injects a
 * LocalPushGeofencingReceiver. The receiver's base class casts the component to this interface.
 */
package jp.co.zenvera.android.bargain.legacy.push.localpush;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LocalPushGeofencingReceiver.class
)
@GeneratedEntryPoint
public interface LocalPushGeofencingReceiver_GeneratedInjector {
  void inject(LocalPushGeofencingReceiver localPushGeofencingReceiver);
}
