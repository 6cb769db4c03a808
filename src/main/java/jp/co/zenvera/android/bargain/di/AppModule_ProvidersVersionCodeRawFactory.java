/*
 * Binds the raw version code as an Integer under the VersionCode qualifier, which keeps it apart
 * from the other Integer bindings from AppModule.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("jp.co.zenvera.android.bargain.di.VersionCode")
@DaggerGenerated
public final class AppModule_ProvidersVersionCodeRawFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providersVersionCodeRaw();
  }

  public static AppModule_ProvidersVersionCodeRawFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive int, so no null check is made; get() boxes it into Integer.
   */
  public static int providersVersionCodeRaw() {
    return AppModule.INSTANCE.providersVersionCodeRaw();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidersVersionCodeRawFactory INSTANCE = new AppModule_ProvidersVersionCodeRawFactory();
  }
}
