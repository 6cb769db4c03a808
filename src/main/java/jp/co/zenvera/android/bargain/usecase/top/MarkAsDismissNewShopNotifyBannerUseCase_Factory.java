/*
 * Provides MarkAsDismissNewShopNotifyBannerUseCase objects to Dagger, each built around the
 * NewShopNotifyBannerDismissDataStore obtained from the held provider. create() wraps the
 * provider, and get() resolves a store and passes it to newInstance, which constructs the use case
 * with new.
 */
package jp.co.zenvera.android.bargain.usecase.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.NewShopNotifyBannerDismissDataStore;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkAsDismissNewShopNotifyBannerUseCase_Factory implements Factory<MarkAsDismissNewShopNotifyBannerUseCase> {
  private final Provider<NewShopNotifyBannerDismissDataStore> storeProvider;

  private MarkAsDismissNewShopNotifyBannerUseCase_Factory(
      Provider<NewShopNotifyBannerDismissDataStore> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public MarkAsDismissNewShopNotifyBannerUseCase get() {
    // Builds a new use case on each call; two use cases share one store only if the provider
    // returns the same store object.
    return newInstance(storeProvider.get());
  }

  public static MarkAsDismissNewShopNotifyBannerUseCase_Factory create(
      Provider<NewShopNotifyBannerDismissDataStore> storeProvider) {
    return new MarkAsDismissNewShopNotifyBannerUseCase_Factory(storeProvider);
  }

  public static MarkAsDismissNewShopNotifyBannerUseCase newInstance(
      NewShopNotifyBannerDismissDataStore store) {
    return new MarkAsDismissNewShopNotifyBannerUseCase(store);
  }
}
