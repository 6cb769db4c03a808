/*
 * Fills RecipeListActivity's navigationProvider field. injectMembers takes a value from the stored
 * provider on each call and hands it to the static injectNavigationProvider, which assigns the
 * field directly, so that field must be visible in this package. The constructor is private, so
 * create is the only way to build the injector.
 */
package jp.co.zenvera.android.bargain.recipelist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecipeListActivity_MembersInjector implements MembersInjector<RecipeListActivity> {
  private final Provider<RecipeListNavigationProvider> navigationProviderProvider;

  private RecipeListActivity_MembersInjector(
      Provider<RecipeListNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(RecipeListActivity instance) {
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<RecipeListActivity> create(
      Provider<RecipeListNavigationProvider> navigationProviderProvider) {
    return new RecipeListActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(RecipeListActivity instance,
      RecipeListNavigationProvider navigationProvider) {
    // Overwrites any earlier value. A null navigationProvider is stored as it is.
    instance.navigationProvider = navigationProvider;
  }
}
