package jp.co.zenvera.android.bargain.usecase.top;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.NewShopNotifyBannerDismissDataStore;

/**
 * Each get() produces a new MarkAsDismissNewShopNotifyBannerUseCase around whatever store its
 * provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkAsDismissNewShopNotifyBannerUseCase_Factory implements Factory<MarkAsDismissNewShopNotifyBannerUseCase> {
  private Provider<NewShopNotifyBannerDismissDataStore> storeProvider;

  @Override
  public MarkAsDismissNewShopNotifyBannerUseCase get() {
    return newInstance(storeProvider.get());
  }

  public static MarkAsDismissNewShopNotifyBannerUseCase newInstance(
      NewShopNotifyBannerDismissDataStore store) {
    return new MarkAsDismissNewShopNotifyBannerUseCase(store);
  }
}
