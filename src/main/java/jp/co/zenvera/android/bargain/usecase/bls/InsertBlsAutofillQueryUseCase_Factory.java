/*
 * Builds InsertBlsAutofillQueryUseCase objects for Dagger from three providers: a
 * BlsAutofillTargetsRepository, a CdidProvider and a Context. The constructor and create only
 * store the providers. Nothing is resolved until get() takes one value from each provider and
 * hands them to newInstance, which calls the use case's constructor.
 */
package jp.co.zenvera.android.bargain.usecase.bls;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.util.CdidProvider;
import jp.co.zenvera.android.bargain.data.repository.bls.BlsAutofillTargetsRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InsertBlsAutofillQueryUseCase_Factory implements Factory<InsertBlsAutofillQueryUseCase> {
  private final Provider<BlsAutofillTargetsRepository> repositoryProvider;

  private final Provider<CdidProvider> cdidProvider;

  private final Provider<Context> contextProvider;

  public InsertBlsAutofillQueryUseCase_Factory(
      Provider<BlsAutofillTargetsRepository> repositoryProvider, Provider<CdidProvider> cdidProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cdidProvider = cdidProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InsertBlsAutofillQueryUseCase get() {
    // Java evaluates arguments left to right, so the repository, cdid and context providers are
    // queried in that order, and each call yields a new use case.
    return newInstance(repositoryProvider.get(), cdidProvider.get(), contextProvider.get());
  }

  public static InsertBlsAutofillQueryUseCase_Factory create(
      Provider<BlsAutofillTargetsRepository> repositoryProvider,
      Provider<CdidProvider> cdidProvider, Provider<Context> contextProvider) {
    return new InsertBlsAutofillQueryUseCase_Factory(repositoryProvider, cdidProvider, contextProvider);
  }

  public static InsertBlsAutofillQueryUseCase newInstance(BlsAutofillTargetsRepository repository,
      CdidProvider cdidProvider, Context context) {
    return new InsertBlsAutofillQueryUseCase(repository, cdidProvider, context);
  }
}
