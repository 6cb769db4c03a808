/*
 * Builds TodayProductRepositoryImpl from one TodayProductDataSource provider. create keeps the
 * provider, get reads it and forwards the value to newInstance, and newInstance calls the
 * constructor, so every get call produces a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.todayproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.todayproduct.TodayProductDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TodayProductRepositoryImpl_Factory implements Factory<TodayProductRepositoryImpl> {
  private final Provider<TodayProductDataSource> todayProductDataSourceProvider;

  private TodayProductRepositoryImpl_Factory(
      Provider<TodayProductDataSource> todayProductDataSourceProvider) {
    this.todayProductDataSourceProvider = todayProductDataSourceProvider;
  }

  @Override
  public TodayProductRepositoryImpl get() {
    // The provider is read here on each call, so creating the factory does no work until a
    // repository is requested.
    return newInstance(todayProductDataSourceProvider.get());
  }

  public static TodayProductRepositoryImpl_Factory create(
      Provider<TodayProductDataSource> todayProductDataSourceProvider) {
    return new TodayProductRepositoryImpl_Factory(todayProductDataSourceProvider);
  }

  // Takes the data source directly, without a provider.
  public static TodayProductRepositoryImpl newInstance(
      TodayProductDataSource todayProductDataSource) {
    return new TodayProductRepositoryImpl(todayProductDataSource);
  }
}
