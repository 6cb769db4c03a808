/*
 * Fills RecipeProductActivity's navigationProvider field. create keeps a provider, and
 * injectMembers pulls one value from it per call and hands it to the static setter, which writes
 * the field directly.
 */
package jp.co.zenvera.android.bargain.recipeproduct;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecipeProductActivity_MembersInjector implements MembersInjector<RecipeProductActivity> {
  private final Provider<RecipeProductNavigationProvider> navigationProviderProvider;

  private RecipeProductActivity_MembersInjector(
      Provider<RecipeProductNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(RecipeProductActivity instance) {
    // Each call pulls a value from the provider, so whether instances are shared depends on the
    // binding behind it.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<RecipeProductActivity> create(
      Provider<RecipeProductNavigationProvider> navigationProviderProvider) {
    return new RecipeProductActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(RecipeProductActivity instance,
      RecipeProductNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
