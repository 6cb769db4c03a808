/*
 * Supplies GarageSetting with no inputs. Because of that, create() hands out one shared factory
 * held by InstanceHolder rather than building a new one per call.
 */
package jp.co.zenvera.android.bargain.client.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.client.GarageSetting;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GarageSettingModule_ProvideGarageSetting$backyard_client_productReleaseFactory implements Factory<GarageSetting> {
  @Override
  public GarageSetting get() {
    return provideGarageSetting$backyard_client_productRelease();
  }

  public static GarageSettingModule_ProvideGarageSetting$backyard_client_productReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the module again; the factory stores no setting.
   */
  public static GarageSetting provideGarageSetting$backyard_client_productRelease() {
    return Preconditions.checkNotNullFromProvides(GarageSettingModule.INSTANCE.provideGarageSetting$backyard_client_productRelease());

  }

  /**
   * The JVM initializes this holder, and so creates INSTANCE, only on its first use in create(),
   * and only once.
   */
  private static final class InstanceHolder {
    private static final GarageSettingModule_ProvideGarageSetting$backyard_client_productReleaseFactory INSTANCE = new GarageSettingModule_ProvideGarageSetting$backyard_client_productReleaseFactory();
  }
}
