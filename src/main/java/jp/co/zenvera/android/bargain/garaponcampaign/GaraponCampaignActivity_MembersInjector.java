/*
 * Fills three injected fields of GaraponCampaignActivity: the view model factory, the campaign
 * navigation provider and the web view navigation provider. injectMembers resolves each provider
 * once per call and writes the result through a static setter. The same setters can be called
 * directly with ready values. The fields are assigned directly, so they must be visible from this
 * package.
 */
package jp.co.zenvera.android.bargain.garaponcampaign;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.core.android.feature.base.webview.WebViewNavigationProvider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GaraponCampaignActivity_MembersInjector implements MembersInjector<GaraponCampaignActivity> {
  private final Provider<GaraponCampaignViewModel.Factory> viewModelFactoryProvider;

  private final Provider<GaraponCampaignNavigationProvider> navigationProviderProvider;

  private final Provider<WebViewNavigationProvider> webViewNavigationProviderProvider;

  private GaraponCampaignActivity_MembersInjector(
      Provider<GaraponCampaignViewModel.Factory> viewModelFactoryProvider,
      Provider<GaraponCampaignNavigationProvider> navigationProviderProvider,
      Provider<WebViewNavigationProvider> webViewNavigationProviderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationProviderProvider = navigationProviderProvider;
    this.webViewNavigationProviderProvider = webViewNavigationProviderProvider;
  }

  @Override
  public void injectMembers(GaraponCampaignActivity instance) {
    // The three writes set separate fields, and each value is taken from its provider only when
    // injectMembers runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationProvider(instance, navigationProviderProvider.get());
    injectWebViewNavigationProvider(instance, webViewNavigationProviderProvider.get());
  }

  // Only stores the providers; nothing is resolved until injectMembers is called.
  public static MembersInjector<GaraponCampaignActivity> create(
      Provider<GaraponCampaignViewModel.Factory> viewModelFactoryProvider,
      Provider<GaraponCampaignNavigationProvider> navigationProviderProvider,
      Provider<WebViewNavigationProvider> webViewNavigationProviderProvider) {
    return new GaraponCampaignActivity_MembersInjector(viewModelFactoryProvider, navigationProviderProvider, webViewNavigationProviderProvider);
  }

  public static void injectViewModelFactory(GaraponCampaignActivity instance,
      GaraponCampaignViewModel.Factory viewModelFactory) {
    // A direct field write with no setter involved, which is why the activity's field can't be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationProvider(GaraponCampaignActivity instance,
      GaraponCampaignNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectWebViewNavigationProvider(GaraponCampaignActivity instance,
      WebViewNavigationProvider webViewNavigationProvider) {
    instance.webViewNavigationProvider = webViewNavigationProvider;
  }
}
