package jp.co.zenvera.android.bargain.data.repository.interestedshop;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.interestedshop.InterestedShopDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterestedShopRepositoryImpl_Factory implements Factory<InterestedShopRepositoryImpl> {
  private Provider<InterestedShopDataSource> firstSourceProvider;

  private Provider<InterestedShopDataSource> secondSourceProvider;

  @Override
  public InterestedShopRepositoryImpl get() {
    // The two InterestedShopDataSource providers differ only by position, and the first is passed
    // first. Swapping them compiles but switches the sources.
    return newInstance(firstSourceProvider.get(), secondSourceProvider.get());
  }

  /**
   * Keep this parameter order aligned with get().
   */
  public static InterestedShopRepositoryImpl newInstance(
      InterestedShopDataSource firstSource, InterestedShopDataSource secondSource) {
    return new InterestedShopRepositoryImpl(firstSource, secondSource);
  }
}
