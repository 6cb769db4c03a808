/*
 * Supplies BlsAutofillTargetsRepositoryImpl instances backed by a RemoteConfigDataSource. The
 * constructor is private, so the factory is built only through create. get then asks the stored
 * provider for a data source and hands it to newInstance.
 */
package jp.co.zenvera.android.bargain.data.repository.bls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.remoteconfig.RemoteConfigDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlsAutofillTargetsRepositoryImpl_Factory implements Factory<BlsAutofillTargetsRepositoryImpl> {
  private final Provider<RemoteConfigDataSource> sourceProvider;

  private BlsAutofillTargetsRepositoryImpl_Factory(
      Provider<RemoteConfigDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static BlsAutofillTargetsRepositoryImpl newInstance(RemoteConfigDataSource source) {
    return new BlsAutofillTargetsRepositoryImpl(source);
  }

  @Override
  public BlsAutofillTargetsRepositoryImpl get() {
    // Each call constructs a fresh repository, because newInstance keeps no reference and this
    // class does no caching.
    return newInstance(sourceProvider.get());
  }

  public static BlsAutofillTargetsRepositoryImpl_Factory create(
      Provider<RemoteConfigDataSource> sourceProvider) {
    return new BlsAutofillTargetsRepositoryImpl_Factory(sourceProvider);
  }
}
