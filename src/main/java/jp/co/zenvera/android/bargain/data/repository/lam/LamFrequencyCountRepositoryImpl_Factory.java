/*
 * Supplies LamFrequencyCountRepositoryImpl objects built on a frequency-count API data source.
 * create stores the source provider. Each get resolves it and constructs a new repository through
 * newInstance, so repeated calls never share an instance through this factory.
 */
package jp.co.zenvera.android.bargain.data.repository.lam;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.lam.datasource.frequencycount.LamFrequencyCountApiDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LamFrequencyCountRepositoryImpl_Factory implements Factory<LamFrequencyCountRepositoryImpl> {
  private final Provider<LamFrequencyCountApiDataSource> sourceProvider;

  private LamFrequencyCountRepositoryImpl_Factory(
      Provider<LamFrequencyCountApiDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LamFrequencyCountRepositoryImpl get() {
    // A null provider was never rejected at create, so it would surface here as a
    // NullPointerException.
    return newInstance(sourceProvider.get());
  }

  public static LamFrequencyCountRepositoryImpl_Factory create(
      Provider<LamFrequencyCountApiDataSource> sourceProvider) {
    return new LamFrequencyCountRepositoryImpl_Factory(sourceProvider);
  }

  public static LamFrequencyCountRepositoryImpl newInstance(
      LamFrequencyCountApiDataSource source) {
    return new LamFrequencyCountRepositoryImpl(source);
  }
}
