package jp.co.zenvera.android.bargain.data.repository.nearshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearShopRepositoryImpl_Factory implements Factory<NearShopRepositoryImpl> {
  // Both providers have the same type, so only their order tells them apart. Swapping them still
  // compiles but swaps the roles of the sources.
  private Provider<NearShopDataSource> firstSourceProvider;

  private Provider<NearShopDataSource> secondSourceProvider;

  @Override
  public NearShopRepositoryImpl get() {
    // Both sources are fetched on every call, first before second.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  // Argument order must match the constructor, since both parameters are NearShopDataSource.
  public static NearShopRepositoryImpl newInstance(NearShopDataSource firstSource,
      NearShopDataSource secondSource) {
    return new NearShopRepositoryImpl(firstSource, secondSource);
  }
}
