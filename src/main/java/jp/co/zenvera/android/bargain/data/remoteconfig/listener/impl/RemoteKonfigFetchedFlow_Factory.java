/*
 * Supplies RemoteKonfigFetchedFlow objects with no inputs: get() and newInstance both call the
 * no-argument constructor, so every call returns a new flow object.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig.listener.impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteKonfigFetchedFlow_Factory implements Factory<RemoteKonfigFetchedFlow> {
  @Override
  public RemoteKonfigFetchedFlow get() {
    return newInstance();
  }

  public static RemoteKonfigFetchedFlow_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteKonfigFetchedFlow newInstance() {
    return new RemoteKonfigFetchedFlow();
  }

  /**
   * Holds the single shared factory, created when create() first reads INSTANCE. The JVM
   * initializes this class only once, and since the factory has no fields, one object can serve
   * all callers.
   */
  private static final class InstanceHolder {
    private static final RemoteKonfigFetchedFlow_Factory INSTANCE = new RemoteKonfigFetchedFlow_Factory();
  }
}
