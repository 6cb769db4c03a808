/*
 * Produces GetSortedLeafletProductsForWatchItemUseCase objects for Dagger by combining two other
 * use cases, GetCoordinateUseCase and GetLeafletProductsForWatchItemUseCase, each reached through
 * its own provider. The factory only holds the providers. get() resolves both, the coordinate use
 * case first, and passes them to newInstance in that same order, matching the use case
 * constructor's parameter order.
 */
package jp.co.zenvera.android.bargain.usecase.browseproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.GetCoordinateUseCase;
import jp.co.zenvera.android.bargain.usecase.leafeltcompare.GetLeafletProductsForWatchItemUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSortedLeafletProductsForWatchItemUseCase_Factory implements Factory<GetSortedLeafletProductsForWatchItemUseCase> {
  /**
   * Supplies the GetCoordinateUseCase dependency, and this provider is asked again on every get()
   * call.
   */
  private final Provider<GetCoordinateUseCase> coordinateUseCaseProvider;

  private final Provider<GetLeafletProductsForWatchItemUseCase> leafletProductsForWatchItemUseCaseProvider;

  public GetSortedLeafletProductsForWatchItemUseCase_Factory(
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider,
      Provider<GetLeafletProductsForWatchItemUseCase> leafletProductsForWatchItemUseCaseProvider) {
    this.coordinateUseCaseProvider = coordinateUseCaseProvider;
    this.leafletProductsForWatchItemUseCaseProvider = leafletProductsForWatchItemUseCaseProvider;
  }

  @Override
  public GetSortedLeafletProductsForWatchItemUseCase get() {
    return newInstance(coordinateUseCaseProvider.get(), leafletProductsForWatchItemUseCaseProvider.get());
  }

  public static GetSortedLeafletProductsForWatchItemUseCase_Factory create(
      Provider<GetCoordinateUseCase> coordinateUseCaseProvider,
      Provider<GetLeafletProductsForWatchItemUseCase> leafletProductsForWatchItemUseCaseProvider) {
    return new GetSortedLeafletProductsForWatchItemUseCase_Factory(coordinateUseCaseProvider, leafletProductsForWatchItemUseCaseProvider);
  }

  /**
   * Callers that already hold both use cases can build the object here without providers. No
   * checks are made on the arguments before they reach the constructor.
   */
  public static GetSortedLeafletProductsForWatchItemUseCase newInstance(
      GetCoordinateUseCase coordinateUseCase,
      GetLeafletProductsForWatchItemUseCase leafletProductsForWatchItemUseCase) {
    return new GetSortedLeafletProductsForWatchItemUseCase(coordinateUseCase, leafletProductsForWatchItemUseCase);
  }
}
