/*
 * Fills the navigationProvider field of AskedQuestionsActivity from a provider. create wraps the
 * provider once, and injectMembers pulls a value on each call and hands it to the static setter.
 */
package jp.co.zenvera.android.bargain.feature.askedquestions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AskedQuestionsActivity_MembersInjector implements MembersInjector<AskedQuestionsActivity> {
  private final Provider<AskedQuestionsNavigationProvider> navigationProviderProvider;

  private AskedQuestionsActivity_MembersInjector(
      Provider<AskedQuestionsNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(AskedQuestionsActivity instance) {
    // Asks the provider on every injection, so each activity instance gets whatever the provider
    // returns at that moment.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<AskedQuestionsActivity> create(
      Provider<AskedQuestionsNavigationProvider> navigationProviderProvider) {
    return new AskedQuestionsActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(AskedQuestionsActivity instance,
      AskedQuestionsNavigationProvider navigationProvider) {
    // Writes the field directly, so the field cannot be private in the activity.
    instance.navigationProvider = navigationProvider;
  }
}
