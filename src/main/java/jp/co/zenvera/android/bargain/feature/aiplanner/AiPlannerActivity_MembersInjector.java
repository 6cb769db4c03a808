/*
 * Sets the navigationProvider field of an AiPlannerActivity. create wraps a provider, and
 * injectMembers asks that provider for a value and hands it to the static
 * injectNavigationProvider, which writes the field directly.
 */
package jp.co.zenvera.android.bargain.feature.aiplanner;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AiPlannerActivity_MembersInjector implements MembersInjector<AiPlannerActivity> {
  private final Provider<AiPlannerNavigationProvider> navigationProvider;

  private AiPlannerActivity_MembersInjector(
      Provider<AiPlannerNavigationProvider> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public void injectMembers(AiPlannerActivity instance) {
    // The provider is asked again on every injectMembers call, so the provider's binding decides
    // whether the same navigation object is reused.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static MembersInjector<AiPlannerActivity> create(
      Provider<AiPlannerNavigationProvider> navigationProvider) {
    return new AiPlannerActivity_MembersInjector(navigationProvider);
  }

  public static void injectNavigationProvider(AiPlannerActivity instance,
      AiPlannerNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
