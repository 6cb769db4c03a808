package jp.co.zenvera.android.bargain.suggestion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private Provider<SuggestionNavigationProvider> navigationProvider;

  @Override
  public void injectMembers(SuggestionActivity instance) {
    // A provider lookup happens on every injectMembers call.
    injectNavigationProvider(instance, navigationProvider.get());
  }

  public static void injectNavigationProvider(SuggestionActivity instance,
      SuggestionNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
