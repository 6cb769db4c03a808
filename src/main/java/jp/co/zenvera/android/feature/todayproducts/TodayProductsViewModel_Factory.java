/*
 * Builds the today-products view model from a repository, a memo-saving use case and a Context.
 * get() resolves all three from their Providers and passes them to newInstance, which calls the
 * constructor in that same order. create() packages the Providers for the dependency graph.
 */
package jp.co.zenvera.android.feature.todayproducts;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.repository.todayproduct.TodayProductRepository;
import jp.co.zenvera.android.bargain.usecase.memo.product.SaveProductMemoUseCase;

/**
 * The qualifier metadata names ApplicationContext, so the Context supplied is the application's
 * rather than an activity's.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TodayProductsViewModel_Factory implements Factory<TodayProductsViewModel> {
  private final Provider<TodayProductRepository> repositoryProvider;

  private final Provider<SaveProductMemoUseCase> useCaseProvider;

  private final Provider<Context> contextProvider;

  private TodayProductsViewModel_Factory(Provider<TodayProductRepository> repositoryProvider,
      Provider<SaveProductMemoUseCase> useCaseProvider, Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TodayProductsViewModel get() {
    // Resolves the providers in repository, use case, context order on every call, yielding a new
    // view model each time.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), contextProvider.get());
  }

  public static TodayProductsViewModel_Factory create(
      Provider<TodayProductRepository> repositoryProvider,
      Provider<SaveProductMemoUseCase> useCaseProvider, Provider<Context> contextProvider) {
    return new TodayProductsViewModel_Factory(repositoryProvider, useCaseProvider, contextProvider);
  }

  public static TodayProductsViewModel newInstance(TodayProductRepository repository,
      SaveProductMemoUseCase useCase, Context context) {
    return new TodayProductsViewModel(repository, useCase, context);
  }
}
