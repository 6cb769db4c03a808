/*
 * Builds SurroundShopsRepositoryImpl from a single SurroundShopsDataSource provider. create stores
 * the provider, get reads it and hands the value to newInstance, and newInstance calls the
 * constructor. Nothing is cached, so each get call returns a fresh repository.
 */
package jp.co.zenvera.android.bargain.data.repository.surroundshops;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.surroundshops.SurroundShopsDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurroundShopsRepositoryImpl_Factory implements Factory<SurroundShopsRepositoryImpl> {
  private final Provider<SurroundShopsDataSource> surroundShopsDataSourceProvider;

  private SurroundShopsRepositoryImpl_Factory(
      Provider<SurroundShopsDataSource> surroundShopsDataSourceProvider) {
    this.surroundShopsDataSourceProvider = surroundShopsDataSourceProvider;
  }

  @Override
  public SurroundShopsRepositoryImpl get() {
    return newInstance(surroundShopsDataSourceProvider.get());
  }

  // Each call builds a separate factory around the given provider; no factory is shared between
  // calls.
  public static SurroundShopsRepositoryImpl_Factory create(
      Provider<SurroundShopsDataSource> surroundShopsDataSourceProvider) {
    return new SurroundShopsRepositoryImpl_Factory(surroundShopsDataSourceProvider);
  }

  // Bypasses the provider and takes the data source as a plain argument.
  public static SurroundShopsRepositoryImpl newInstance(
      SurroundShopsDataSource surroundShopsDataSource) {
    return new SurroundShopsRepositoryImpl(surroundShopsDataSource);
  }
}
