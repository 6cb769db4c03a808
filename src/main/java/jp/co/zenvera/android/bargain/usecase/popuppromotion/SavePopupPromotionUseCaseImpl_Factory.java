/*
 * Builds SavePopupPromotionUseCaseImpl objects for Dagger from a PopupPromotionHistoryRepository
 * provider. get resolves the provider and passes the history repository to newInstance, which
 * calls the implementation's constructor.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavePopupPromotionUseCaseImpl_Factory implements Factory<SavePopupPromotionUseCaseImpl> {
  // Only the history repository is needed here; no PopupPromotionRepository provider is taken.
  private final Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider;

  private SavePopupPromotionUseCaseImpl_Factory(
      Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider) {
    this.popupPromotionHistoryRepositoryProvider = popupPromotionHistoryRepositoryProvider;
  }

  @Override
  public SavePopupPromotionUseCaseImpl get() {
    // Each call asks the provider again and wraps the result in a new instance; nothing is cached
    // in this factory.
    return newInstance(popupPromotionHistoryRepositoryProvider.get());
  }

  public static SavePopupPromotionUseCaseImpl_Factory create(
      Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider) {
    return new SavePopupPromotionUseCaseImpl_Factory(popupPromotionHistoryRepositoryProvider);
  }

  public static SavePopupPromotionUseCaseImpl newInstance(
      PopupPromotionHistoryRepository popupPromotionHistoryRepository) {
    return new SavePopupPromotionUseCaseImpl(popupPromotionHistoryRepository);
  }
}
