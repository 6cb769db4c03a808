/*
 * Sets the navigationProvider field of a RecruitmentActivity: create stores one provider, and
 * injectMembers reads a value from it on each call and passes it to injectNavigationProvider. That
 * method assigns the field directly, so the field must be visible from this package and not final.
 */
package jp.co.zenvera.android.bargain.feature.recruitment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class RecruitmentActivity_MembersInjector implements MembersInjector<RecruitmentActivity> {
  private final Provider<RecruitmentNavigationProvider> navigationProviderProvider2;

  private RecruitmentActivity_MembersInjector(
      Provider<RecruitmentNavigationProvider> navigationProviderProvider2) {
    this.navigationProviderProvider2 = navigationProviderProvider2;
  }

  @Override
  public void injectMembers(RecruitmentActivity instance) {
    injectNavigationProvider(instance, navigationProviderProvider2.get());
  }

  public static MembersInjector<RecruitmentActivity> create(
      Provider<RecruitmentNavigationProvider> navigationProviderProvider2) {
    return new RecruitmentActivity_MembersInjector(navigationProviderProvider2);
  }

  /**
   * Lets the field be set from a ready value without a provider.
   */
  public static void injectNavigationProvider(RecruitmentActivity instance,
      RecruitmentNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
