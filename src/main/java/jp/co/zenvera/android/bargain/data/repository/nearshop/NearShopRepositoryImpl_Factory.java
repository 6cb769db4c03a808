/*
 * Builds NearShopRepositoryImpl for Dagger from two NearShopDataSource providers. The
 * QualifierMetadata names the Local and Remote qualifiers. Both providers share one type, so only
 * their position tells them apart, and create, the constructor, get and newInstance all keep the
 * first-then-second order.
 */
package jp.co.zenvera.android.bargain.data.repository.nearshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.nearshop.NearShopDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NearShopRepositoryImpl_Factory implements Factory<NearShopRepositoryImpl> {
  private final Provider<NearShopDataSource> firstSourceProvider;

  private final Provider<NearShopDataSource> secondSourceProvider;

  private NearShopRepositoryImpl_Factory(Provider<NearShopDataSource> firstSourceProvider,
      Provider<NearShopDataSource> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  @Override
  public NearShopRepositoryImpl get() {
    // Both sources are fetched on every call, first then second, and passed in that order.
    // Swapping the arguments anywhere would give the repository its sources the wrong way round
    // with no type error.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  public static NearShopRepositoryImpl_Factory create(
      Provider<NearShopDataSource> firstSourceProvider,
      Provider<NearShopDataSource> secondSourceProvider) {
    return new NearShopRepositoryImpl_Factory(firstSourceProvider, secondSourceProvider);
  }

  public static NearShopRepositoryImpl newInstance(NearShopDataSource firstSource,
      NearShopDataSource secondSource) {
    return new NearShopRepositoryImpl(firstSource, secondSource);
  }
}
