/*
 * Builds AdNetworkSlotRepositoryImpl from two AdNetworkSlotDataSource objects and two
 * AdNetworkTargetingDataSource objects. create keeps one provider per argument, and each get()
 * asks all four in order (primary slot, secondary slot, primary targeting, secondary targeting).
 * It then passes them to newInstance, which calls the constructor. Nothing is cached in this
 * factory, so each get() returns a new repository.
 */
package jp.co.zenvera.android.bargain.data.repository.adnetwork.slot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.adnetwork.slot.AdNetworkSlotDataSource;
import jp.co.zenvera.android.bargain.data.source.adnetwork.target.AdNetworkTargetingDataSource;

@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class AdNetworkSlotRepositoryImpl_Factory implements Factory<AdNetworkSlotRepositoryImpl> {
  // Each pair shares a type, so only position tells primary from secondary. The qualifier
  // annotation names Local and Remote, and whichever slot provider is passed first to create fills
  // the primary slot role.
  private final Provider<AdNetworkSlotDataSource> primarySlotSourceProvider;

  private final Provider<AdNetworkSlotDataSource> secondarySlotSourceProvider;

  // Same rule as the slot pair: swapping these two would still compile but feed each targeting
  // source into the other's constructor parameter.
  private final Provider<AdNetworkTargetingDataSource> primaryTargetingSourceProvider;

  private final Provider<AdNetworkTargetingDataSource> secondaryTargetingSourceProvider;

  private AdNetworkSlotRepositoryImpl_Factory(
      Provider<AdNetworkSlotDataSource> primarySlotSourceProvider,
      Provider<AdNetworkSlotDataSource> secondarySlotSourceProvider,
      Provider<AdNetworkTargetingDataSource> primaryTargetingSourceProvider,
      Provider<AdNetworkTargetingDataSource> secondaryTargetingSourceProvider) {
    this.primarySlotSourceProvider = primarySlotSourceProvider;
    this.secondarySlotSourceProvider = secondarySlotSourceProvider;
    this.primaryTargetingSourceProvider = primaryTargetingSourceProvider;
    this.secondaryTargetingSourceProvider = secondaryTargetingSourceProvider;
  }

  @Override
  public AdNetworkSlotRepositoryImpl get() {
    // Java evaluates these four get() calls left to right, so if one provider throws, the
    // providers after it are never called.
    return newInstance(primarySlotSourceProvider.get(), secondarySlotSourceProvider.get(), primaryTargetingSourceProvider.get(), secondaryTargetingSourceProvider.get());
  }

  public static AdNetworkSlotRepositoryImpl_Factory create(
      Provider<AdNetworkSlotDataSource> primarySlotSourceProvider,
      Provider<AdNetworkSlotDataSource> secondarySlotSourceProvider,
      Provider<AdNetworkTargetingDataSource> primaryTargetingSourceProvider,
      Provider<AdNetworkTargetingDataSource> secondaryTargetingSourceProvider) {
    return new AdNetworkSlotRepositoryImpl_Factory(primarySlotSourceProvider, secondarySlotSourceProvider, primaryTargetingSourceProvider, secondaryTargetingSourceProvider);
  }

  public static AdNetworkSlotRepositoryImpl newInstance(AdNetworkSlotDataSource primarySlotSource,
      AdNetworkSlotDataSource secondarySlotSource,
      AdNetworkTargetingDataSource primaryTargetingSource,
      AdNetworkTargetingDataSource secondaryTargetingSource) {
    return new AdNetworkSlotRepositoryImpl(primarySlotSource, secondarySlotSource, primaryTargetingSource, secondaryTargetingSource);
  }
}
