/*
 * Makes VersionUpdateProceduresWorker.Factory instances by passing one stored provider,
 * unresolved, to the nested Factory's constructor. Unlike the worker's own factory, its qualifier
 * metadata carries no value.
 */
package jp.co.zenvera.android.bargain.legacy.job;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VersionUpdateProceduresWorker_Factory_Factory implements Factory<VersionUpdateProceduresWorker.Factory> {
  /**
   * A raw Provider with no element type; get forwards it without reading from it.
   */
  private final Provider factoryProvider;

  private VersionUpdateProceduresWorker_Factory_Factory(Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public VersionUpdateProceduresWorker.Factory get() {
    return newInstance(factoryProvider);
  }

  /**
   * Only stores the provider; no nested Factory is built until get is called.
   */
  public static VersionUpdateProceduresWorker_Factory_Factory create(Provider factoryProvider) {
    return new VersionUpdateProceduresWorker_Factory_Factory(factoryProvider);
  }

  public static VersionUpdateProceduresWorker.Factory newInstance(
      Provider factory) {
    return new VersionUpdateProceduresWorker.Factory(factory);
  }
}
