/*
 * Injects the navigationProvider field of CommercialVideoDetailActivity. create stores a provider
 * for the dependency. injectMembers fetches one value from it per call and hands it to the static
 * injectNavigationProvider, which writes the field directly. Callers that already hold a value can
 * call that static method themselves.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CommercialVideoDetailActivity_MembersInjector implements MembersInjector<CommercialVideoDetailActivity> {
  private final Provider navigationProviderProvider;

  private CommercialVideoDetailActivity_MembersInjector(Provider navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(CommercialVideoDetailActivity instance) {
    // The provider is untyped, so a value of any other type fails here with ClassCastException.
    injectNavigationProvider(instance, (CommercialVideoDetailNavigationProvider) navigationProviderProvider.get());
  }

  public static MembersInjector<CommercialVideoDetailActivity> create(
      Provider navigationProviderProvider) {
    return new CommercialVideoDetailActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(CommercialVideoDetailActivity instance,
      CommercialVideoDetailNavigationProvider navigationProvider) {
    // This direct assignment requires the field to be visible from this package, so the field
    // cannot be made private.
    instance.navigationProvider = navigationProvider;
  }
}
