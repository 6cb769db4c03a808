/*
 * Entry point installed in the service component. Casting that component to this interface lets
 * the base service call injectService to fill a ZenveraFirebaseMessagingService's fields.
 */
package jp.co.zenvera.android.bargain.legacy.push.messaging;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@OriginatingElement(
    topLevelClass = ZenveraFirebaseMessagingService.class
)
@GeneratedEntryPoint
public interface ZenveraFirebaseMessagingService_GeneratedInjector {
  void injectService(ZenveraFirebaseMessagingService service);
}
