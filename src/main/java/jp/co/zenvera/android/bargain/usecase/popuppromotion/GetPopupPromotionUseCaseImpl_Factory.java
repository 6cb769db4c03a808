/*
 * Builds GetPopupPromotionUseCaseImpl objects for Dagger from a PopupPromotionRepository provider
 * and a PopupPromotionHistoryRepository provider. create captures both, and get resolves them and
 * passes the two repositories to newInstance, which calls the implementation's constructor in the
 * same order. The factory targets the Impl class itself, so callers receive the concrete type.
 */
package jp.co.zenvera.android.bargain.usecase.popuppromotion;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository;
import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPopupPromotionUseCaseImpl_Factory implements Factory<GetPopupPromotionUseCaseImpl> {
  private final Provider<PopupPromotionRepository> popupPromotionRepositoryProvider;

  private final Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider;

  private GetPopupPromotionUseCaseImpl_Factory(
      Provider<PopupPromotionRepository> popupPromotionRepositoryProvider,
      Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider) {
    this.popupPromotionRepositoryProvider = popupPromotionRepositoryProvider;
    this.popupPromotionHistoryRepositoryProvider = popupPromotionHistoryRepositoryProvider;
  }

  @Override
  public GetPopupPromotionUseCaseImpl get() {
    // Following Java's left-to-right argument order, the promotion repository provider is asked
    // before the history one. Each call builds a new object.
    return newInstance(popupPromotionRepositoryProvider.get(), popupPromotionHistoryRepositoryProvider.get());
  }

  public static GetPopupPromotionUseCaseImpl_Factory create(
      Provider<PopupPromotionRepository> popupPromotionRepositoryProvider,
      Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider) {
    return new GetPopupPromotionUseCaseImpl_Factory(popupPromotionRepositoryProvider, popupPromotionHistoryRepositoryProvider);
  }

  // This takes resolved repositories directly, so it can build the object without going through
  // providers.
  public static GetPopupPromotionUseCaseImpl newInstance(
      PopupPromotionRepository popupPromotionRepository,
      PopupPromotionHistoryRepository popupPromotionHistoryRepository) {
    return new GetPopupPromotionUseCaseImpl(popupPromotionRepository, popupPromotionHistoryRepository);
  }
}
