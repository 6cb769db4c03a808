/*
 * Produces ValneRioInitializeWorker.Factory objects, each built around the same stored provider,
 * which is passed along unresolved.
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
public final class ValneRioInitializeWorker_Factory_Factory implements Factory<ValneRioInitializeWorker.Factory> {
  private final Provider factoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private ValneRioInitializeWorker_Factory_Factory(Provider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ValneRioInitializeWorker.Factory get() {
    // Returns a new nested Factory on each call; all of them share the one stored provider.
    return newInstance(factoryProvider);
  }

  public static ValneRioInitializeWorker_Factory_Factory create(Provider factoryProvider) {
    return new ValneRioInitializeWorker_Factory_Factory(factoryProvider);
  }

  public static ValneRioInitializeWorker.Factory newInstance(
      Provider factory) {
    return new ValneRioInitializeWorker.Factory(factory);
  }
}
