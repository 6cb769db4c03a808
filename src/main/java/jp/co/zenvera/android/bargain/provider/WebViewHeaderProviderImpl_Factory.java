/*
 * Builds WebViewHeaderProviderImpl objects from a Provider of CreateWebViewHeaderUseCase. create()
 * captures the provider without resolving it. Each get() resolves it once and passes the result to
 * newInstance(), which calls the constructor, so every call yields a new
 * WebViewHeaderProviderImpl.
 */
package jp.co.zenvera.android.bargain.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.usecase.webviewheader.CreateWebViewHeaderUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebViewHeaderProviderImpl_Factory implements Factory<WebViewHeaderProviderImpl> {
  private final Provider<CreateWebViewHeaderUseCase> createWebViewHeaderUseCaseProvider;

  private WebViewHeaderProviderImpl_Factory(
      Provider<CreateWebViewHeaderUseCase> createWebViewHeaderUseCaseProvider) {
    this.createWebViewHeaderUseCaseProvider = createWebViewHeaderUseCaseProvider;
  }

  @Override
  public WebViewHeaderProviderImpl get() {
    // The use case is fetched again on each call, so whether instances share one use case depends
    // on how the supplied provider is scoped.
    return newInstance(createWebViewHeaderUseCaseProvider.get());
  }

  public static WebViewHeaderProviderImpl_Factory create(
      Provider<CreateWebViewHeaderUseCase> createWebViewHeaderUseCaseProvider) {
    return new WebViewHeaderProviderImpl_Factory(createWebViewHeaderUseCaseProvider);
  }

  public static WebViewHeaderProviderImpl newInstance(
      CreateWebViewHeaderUseCase createWebViewHeaderUseCase) {
    return new WebViewHeaderProviderImpl(createWebViewHeaderUseCase);
  }
}
