package jp.co.zenvera.android.feature.todayproducts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.todayproduct.TodayProductRepository;
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TodayProductsViewModel_Factory implements Factory<TodayProductsViewModel> {
  private Provider<TodayProductRepository> repositoryProvider;

  private Provider<SaveProductMemoUseCase> useCaseProvider;

  private Provider<Context> contextProvider;

  @Override
  public TodayProductsViewModel get() {
    // All three providers are read on every get, and each call builds a new view model.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), contextProvider.get());
  }

  /**
   * The argument order is repository, use case, context, matching the constructor. Swapping the
   * two provider-typed inputs would not compile, but reordering here must follow the constructor.
   */
  public static TodayProductsViewModel newInstance(TodayProductRepository repository,
      SaveProductMemoUseCase useCase, Context context) {
    return new TodayProductsViewModel(repository, useCase, context);
  }
}
