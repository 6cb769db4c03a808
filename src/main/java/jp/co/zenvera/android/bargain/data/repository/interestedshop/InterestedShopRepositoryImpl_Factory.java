/*
 * Builds InterestedShopRepositoryImpl from two providers of the same data-source type. create
 * keeps them as first and second. Each get resolves both and hands them to the constructor in that
 * order, producing a new repository per call.
 */
package jp.co.zenvera.android.bargain.data.repository.interestedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class InterestedShopRepositoryImpl_Factory implements Factory<InterestedShopRepositoryImpl> {
  private final Provider<InterestedShopDataSource> firstSourceProvider;

  private final Provider<InterestedShopDataSource> secondSourceProvider;

  private InterestedShopRepositoryImpl_Factory(
      Provider<InterestedShopDataSource> firstSourceProvider,
      Provider<InterestedShopDataSource> secondSourceProvider) {
    this.firstSourceProvider = firstSourceProvider;
    this.secondSourceProvider = secondSourceProvider;
  }

  @Override
  public InterestedShopRepositoryImpl get() {
    // The first provider is resolved before the second, and each result lands in the matching
    // constructor position. Reordering the arguments to create would silently swap which source
    // the repository treats as which.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  public static InterestedShopRepositoryImpl_Factory create(
      Provider<InterestedShopDataSource> firstSourceProvider,
      Provider<InterestedShopDataSource> secondSourceProvider) {
    return new InterestedShopRepositoryImpl_Factory(firstSourceProvider, secondSourceProvider);
  }

  public static InterestedShopRepositoryImpl newInstance(
      InterestedShopDataSource firstSource, InterestedShopDataSource secondSource) {
    return new InterestedShopRepositoryImpl(firstSource, secondSource);
  }
}
