/*
 * Creates LeafletMemoSettingRepositoryImpl from a memo-setting data source provider. get resolves
 * the source and calls the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.data.repository.leaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.leaflet.LeafletMemoSettingDataSource;

/**
 * Singleton scope is only recorded as metadata. get itself still constructs a new repository each
 * time it runs, so any single shared instance has to come from whoever caches this factory's
 * output.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LeafletMemoSettingRepositoryImpl_Factory implements Factory<LeafletMemoSettingRepositoryImpl> {
  private final Provider<LeafletMemoSettingDataSource> sourceProvider;

  private LeafletMemoSettingRepositoryImpl_Factory(
      Provider<LeafletMemoSettingDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public LeafletMemoSettingRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static LeafletMemoSettingRepositoryImpl_Factory create(
      Provider<LeafletMemoSettingDataSource> sourceProvider) {
    return new LeafletMemoSettingRepositoryImpl_Factory(sourceProvider);
  }

  public static LeafletMemoSettingRepositoryImpl newInstance(
      LeafletMemoSettingDataSource source) {
    return new LeafletMemoSettingRepositoryImpl(source);
  }
}
