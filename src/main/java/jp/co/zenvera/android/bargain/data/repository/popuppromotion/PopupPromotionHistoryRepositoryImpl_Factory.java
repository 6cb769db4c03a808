/*
 * Supplies PopupPromotionHistoryRepositoryImpl to Dagger from a
 * PopupPromotionHistoryLocalDataSource provider. create stores the provider, and each get pulls a
 * source from it and builds the repository through newInstance.
 */
package jp.co.zenvera.android.bargain.data.repository.popuppromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.popuppromotion.PopupPromotionHistoryLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopupPromotionHistoryRepositoryImpl_Factory implements Factory<PopupPromotionHistoryRepositoryImpl> {
  // The factory's only state. It is final and set once, so a factory always builds from the same
  // provider.
  private final Provider<PopupPromotionHistoryLocalDataSource> sourceProvider;

  private PopupPromotionHistoryRepositoryImpl_Factory(
      Provider<PopupPromotionHistoryLocalDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PopupPromotionHistoryRepositoryImpl get() {
    // Nothing is cached here, so two calls yield two repositories.
    return newInstance(sourceProvider.get());
  }

  public static PopupPromotionHistoryRepositoryImpl_Factory create(
      Provider<PopupPromotionHistoryLocalDataSource> sourceProvider) {
    return new PopupPromotionHistoryRepositoryImpl_Factory(sourceProvider);
  }

  public static PopupPromotionHistoryRepositoryImpl newInstance(
      PopupPromotionHistoryLocalDataSource source) {
    return new PopupPromotionHistoryRepositoryImpl(source);
  }
}
