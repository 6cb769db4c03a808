/*
 * Supplies GetRecommendListUseCaseImpl to Dagger from two dependencies: a recommend-list
 * repository and a popup-promotion-history repository, each taken from its own provider. get()
 * resolves both providers and hands the results to newInstance, which calls the two-argument
 * constructor; create() is the static entry that wraps the providers without resolving them.
 */
package jp.co.zenvera.android.bargain.usecase.recommendlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.popuppromotion.PopupPromotionHistoryRepository;
import jp.co.zenvera.android.bargain.data.repository.recommendlist.RecommendListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRecommendListUseCaseImpl_Factory implements Factory<GetRecommendListUseCaseImpl> {
  // Source of the first constructor argument, resolved again on each get() call.
  private final Provider<RecommendListRepository> recommendListRepositoryProvider;

  private final Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider;

  public GetRecommendListUseCaseImpl_Factory(
      Provider<RecommendListRepository> recommendListRepositoryProvider,
      Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider) {
    this.recommendListRepositoryProvider = recommendListRepositoryProvider;
    this.popupPromotionHistoryRepositoryProvider = popupPromotionHistoryRepositoryProvider;
  }

  @Override
  public GetRecommendListUseCaseImpl get() {
    // Both providers are queried on every call, so a use case never reuses a reference fetched by
    // an earlier get(); the argument order matches the constructor's parameters.
    return newInstance(recommendListRepositoryProvider.get(), popupPromotionHistoryRepositoryProvider.get());
  }

  public static GetRecommendListUseCaseImpl_Factory create(
      Provider<RecommendListRepository> recommendListRepositoryProvider,
      Provider<PopupPromotionHistoryRepository> popupPromotionHistoryRepositoryProvider) {
    return new GetRecommendListUseCaseImpl_Factory(recommendListRepositoryProvider, popupPromotionHistoryRepositoryProvider);
  }

  // Builds the use case from already-resolved repositories, bypassing the providers entirely.
  public static GetRecommendListUseCaseImpl newInstance(
      RecommendListRepository recommendListRepository,
      PopupPromotionHistoryRepository popupPromotionHistoryRepository) {
    return new GetRecommendListUseCaseImpl(recommendListRepository, popupPromotionHistoryRepository);
  }
}
