package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.model.ZenveraVersionCode;

/**
 * Supplies the version as ZenveraVersionCode. The raw int form is bound separately by
 * AppModule_ProvidersVersionCodeRawFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesVersionCodeFactory implements Factory<ZenveraVersionCode> {
  @Override
  public ZenveraVersionCode get() {
    return providesVersionCode();
  }

  public static AppModule_ProvidesVersionCodeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null ZenveraVersionCode from the module throws NullPointerException here.
   */
  public static ZenveraVersionCode providesVersionCode() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesVersionCode());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvidesVersionCodeFactory INSTANCE = new AppModule_ProvidesVersionCodeFactory();
  }
}
