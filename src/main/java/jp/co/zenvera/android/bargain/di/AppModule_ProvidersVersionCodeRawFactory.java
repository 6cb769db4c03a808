package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidersVersionCodeRawFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideVersionCodeRaw();
  }

  /**
   * Returns a primitive int, so no null check is needed. get() boxes it into Integer.
   */
  public static int provideVersionCodeRaw() {
    return AppModule.INSTANCE.getVersionCode();
  }

  /**
   * Shared instance, created on first access to the holder.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvidersVersionCodeRawFactory INSTANCE = new AppModule_ProvidersVersionCodeRawFactory();
  }
}
