/*
 * Wraps one unresolved provider in a new ReRegisterLocalPushWorker.Factory on each get, which
 * gives Dagger a way to create that nested Factory type.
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
public final class ReRegisterLocalPushWorker_Factory_Factory implements Factory<ReRegisterLocalPushWorker.Factory> {
  /**
   * Passed on as the provider object itself; this class never calls its get.
   */
  private final Provider factoryProvider;

  private ReRegisterLocalPushWorker_Factory_Factory(Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ReRegisterLocalPushWorker.Factory get() {
    return newInstance(factoryProvider);
  }

  public static ReRegisterLocalPushWorker_Factory_Factory create(Provider factoryProvider) {
    return new ReRegisterLocalPushWorker_Factory_Factory(factoryProvider);
  }

  /**
   * Static entry that builds the nested Factory directly. create and get both end up here.
   */
  public static ReRegisterLocalPushWorker.Factory newInstance(
      Provider factory) {
    return new ReRegisterLocalPushWorker.Factory(factory);
  }
}
