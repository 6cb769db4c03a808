/*
 * Builds CustomWebViewTabViewModel instances from two Providers: one for the WebViewHeaderProvider
 * and one for the SavedStateHandle. create only stores the Providers. Each get call asks both
 * Providers for a value and passes the results to newInstance, which calls the ViewModel
 * constructor with the header provider first and the handle second. Because newInstance is static,
 * callers that already hold both values can build the ViewModel without going through any
 * Provider.
 */
package jp.co.zenvera.android.bargain.customwebviewtab;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewHeaderProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomWebViewTabViewModel_Factory implements Factory<CustomWebViewTabViewModel> {
  private final Provider<WebViewHeaderProvider> webViewHeaderProviderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private CustomWebViewTabViewModel_Factory(
      Provider<WebViewHeaderProvider> webViewHeaderProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.webViewHeaderProviderProvider = webViewHeaderProviderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CustomWebViewTabViewModel get() {
    // Each call builds a new ViewModel and caches nothing here. Keeping one instance per screen is
    // left to the ViewModelStore that calls this.
    return newInstance(webViewHeaderProviderProvider.get(), savedStateHandleProvider.get());
  }

  public static CustomWebViewTabViewModel_Factory create(
      Provider<WebViewHeaderProvider> webViewHeaderProviderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CustomWebViewTabViewModel_Factory(webViewHeaderProviderProvider, savedStateHandleProvider);
  }

  public static CustomWebViewTabViewModel newInstance(
      WebViewHeaderProvider webViewHeaderProvider, SavedStateHandle savedStateHandle) {
    return new CustomWebViewTabViewModel(webViewHeaderProvider, savedStateHandle);
  }
}
