/*
 * Builds ShopTopUseCaseImpl from a caller-supplied shop id plus a PostRequestHistoryRepository
 * taken from a provider; unlike a plain Factory, it cannot offer a no-argument get(), because the
 * shop id must come from the caller.
 */
package jp.co.zenvera.android.bargain.usecase.screen.shop;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.postrequest.PostRequestHistoryRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopTopUseCaseImpl_Factory {
  private final Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider;

  public ShopTopUseCaseImpl_Factory(
      Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider) {
    this.postRequestHistoryRepositoryProvider = postRequestHistoryRepositoryProvider;
  }

  // The shop id is passed straight through while the repository is resolved on each call, so
  // get(1L) and get(2L) return two independent use cases bound to different shops.
  public ShopTopUseCaseImpl get(long shopId) {
    return newInstance(shopId, postRequestHistoryRepositoryProvider.get());
  }

  public static ShopTopUseCaseImpl_Factory create(
      Provider<PostRequestHistoryRepository> postRequestHistoryRepositoryProvider) {
    return new ShopTopUseCaseImpl_Factory(postRequestHistoryRepositoryProvider);
  }

  public static ShopTopUseCaseImpl newInstance(long shopId,
      PostRequestHistoryRepository postRequestHistoryRepository) {
    return new ShopTopUseCaseImpl(shopId, postRequestHistoryRepository);
  }
}
