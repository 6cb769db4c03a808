/*
 * Dagger factory for CustomTabsHelper, whose only dependency is InsertBlsAutofillQueryUseCase.
 * create wraps the provider, and get resolves it on each call and passes it to newInstance, which
 * invokes the constructor.
 */
package jp.co.zenvera.android.bargain.navigation.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.bls.InsertBlsAutofillQueryUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomTabsHelper_Factory implements Factory<CustomTabsHelper> {
  private final Provider<InsertBlsAutofillQueryUseCase> insertAutofillQueryUseCaseProvider;

  public CustomTabsHelper_Factory(
      Provider<InsertBlsAutofillQueryUseCase> insertAutofillQueryUseCaseProvider) {
    this.insertAutofillQueryUseCaseProvider = insertAutofillQueryUseCaseProvider;
  }

  public static CustomTabsHelper_Factory create(
      Provider<InsertBlsAutofillQueryUseCase> insertAutofillQueryUseCaseProvider) {
    return new CustomTabsHelper_Factory(insertAutofillQueryUseCaseProvider);
  }

  @Override
  public CustomTabsHelper get() {
    // Each get call does a new lookup, so whether helpers share one use case depends on how that
    // provider is scoped.
    return newInstance(insertAutofillQueryUseCaseProvider.get());
  }

  public static CustomTabsHelper newInstance(
      InsertBlsAutofillQueryUseCase insertAutofillQueryUseCase) {
    return new CustomTabsHelper(insertAutofillQueryUseCase);
  }
}
