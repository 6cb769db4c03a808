/*
 * Dagger members injector that sets RecipeMemoActivity's navigationProvider field. Each
 * injectMembers call takes a value from the provider and passes it to the static setter, which can
 * also be called directly.
 */
package jp.co.zenvera.android.bargain.feature.recipememo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeMemoActivity_MembersInjector implements MembersInjector<RecipeMemoActivity> {
  private final Provider<RecipeMemoNavigationProvider> navigationProviderProvider;

  private RecipeMemoActivity_MembersInjector(
      Provider<RecipeMemoNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(RecipeMemoActivity instance) {
    // A new get() is made on every injection. Whether it returns a shared instance depends on the
    // binding's scope.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<RecipeMemoActivity> create(
      Provider<RecipeMemoNavigationProvider> navigationProviderProvider) {
    return new RecipeMemoActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(RecipeMemoActivity instance,
      RecipeMemoNavigationProvider navigationProvider) {
    // This is a direct field write, so navigationProvider must be visible from this package.
    instance.navigationProvider = navigationProvider;
  }
}
