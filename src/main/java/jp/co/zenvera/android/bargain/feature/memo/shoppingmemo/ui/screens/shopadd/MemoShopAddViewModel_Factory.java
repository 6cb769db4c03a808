/*
 * Supplies MemoShopAddViewModel objects to the dependency graph. The factory keeps two providers
 * and fetches nothing while it is being built. Each get() call asks both providers for a use case
 * and passes the pair to newInstance, which runs the view model constructor. Code that already has
 * the use cases can call newInstance directly and skip the providers.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shopadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.memo.shop.AddMemoShopOrderUseCase;
import jp.co.zenvera.android.bargain.usecase.memo.shop.GetMemoShopCandidatesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemoShopAddViewModel_Factory implements Factory<MemoShopAddViewModel> {
  /**
   * Read again on every get() call, so each view model gets whatever this provider hands out at
   * that moment.
   */
  private final Provider<GetMemoShopCandidatesUseCase> candidatesUseCaseProvider;

  private final Provider<AddMemoShopOrderUseCase> addOrderUseCaseProvider;

  public MemoShopAddViewModel_Factory(
      Provider<GetMemoShopCandidatesUseCase> candidatesUseCaseProvider,
      Provider<AddMemoShopOrderUseCase> addOrderUseCaseProvider) {
    this.candidatesUseCaseProvider = candidatesUseCaseProvider;
    this.addOrderUseCaseProvider = addOrderUseCaseProvider;
  }

  /**
   * Fetches the providers in constructor order, candidates first and add-order second; reordering
   * them here or in newInstance would hand the wrong use case to the wrong parameter.
   */
  @Override
  public MemoShopAddViewModel get() {
    return newInstance(candidatesUseCaseProvider.get(), addOrderUseCaseProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static MemoShopAddViewModel_Factory create(
      Provider<GetMemoShopCandidatesUseCase> candidatesUseCaseProvider,
      Provider<AddMemoShopOrderUseCase> addOrderUseCaseProvider) {
    return new MemoShopAddViewModel_Factory(candidatesUseCaseProvider, addOrderUseCaseProvider);
  }

  public static MemoShopAddViewModel newInstance(GetMemoShopCandidatesUseCase candidatesUseCase,
      AddMemoShopOrderUseCase addOrderUseCase) {
    return new MemoShopAddViewModel(candidatesUseCase, addOrderUseCase);
  }
}
