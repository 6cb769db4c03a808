/*
 * Factory for DeviceModelProviderImpl, which takes no constructor arguments, so one stateless
 * factory instance suffices. create() returns the singleton from the holder class, initialized on
 * first access. Each get() builds a new DeviceModelProviderImpl via newInstance().
 */
package jp.co.zenvera.android.bargain.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceModelProviderImpl_Factory implements Factory<DeviceModelProviderImpl> {
  @Override
  public DeviceModelProviderImpl get() {
    return newInstance();
  }

  public static DeviceModelProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceModelProviderImpl newInstance() {
    return new DeviceModelProviderImpl();
  }

  private static final class InstanceHolder {
    private static final DeviceModelProviderImpl_Factory INSTANCE = new DeviceModelProviderImpl_Factory();
  }
}
