package jp.co.zenvera.android.bargain.data.repository.adnetwork.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotDataSource;
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdNetworkSlotRepositoryImpl_Factory implements Factory<AdNetworkSlotRepositoryImpl> {
  private Provider<AdNetworkSlotDataSource> primarySlotSourceProvider;

  private Provider<AdNetworkSlotDataSource> secondarySlotSourceProvider;

  private Provider<AdNetworkTargetingDataSource> primaryTargetingSourceProvider;

  private Provider<AdNetworkTargetingDataSource> secondaryTargetingSourceProvider;

  @Override
  public AdNetworkSlotRepositoryImpl get() {
    // Slot and targeting sources each come as two providers of the same type. Keep primary before
    // secondary in each pair, because a swap still compiles.
    return newInstance(primarySlotSourceProvider.get(), secondarySlotSourceProvider.get(), primaryTargetingSourceProvider.get(), secondaryTargetingSourceProvider.get());
  }

  /**
   * Parameters arrive as two pairs, slot sources then targeting sources. Mixing the pairs fails to
   * compile, but swapping within a pair does not.
   */
  public static AdNetworkSlotRepositoryImpl newInstance(AdNetworkSlotDataSource primarySlotSource,
      AdNetworkSlotDataSource secondarySlotSource,
      AdNetworkTargetingDataSource primaryTargetingSource,
      AdNetworkTargetingDataSource secondaryTargetingSource) {
    return new AdNetworkSlotRepositoryImpl(primarySlotSource, secondarySlotSource, primaryTargetingSource, secondaryTargetingSource);
  }
}
