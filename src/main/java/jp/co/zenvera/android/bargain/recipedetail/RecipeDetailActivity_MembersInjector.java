/*
 * Injects RecipeDetailActivity's navigationProvider field from a Provider. create() captures the
 * provider, and injectMembers() resolves it on each call. It writes the value through the static
 * injectNavigationProvider(), which assigns the field directly and so needs that field reachable
 * from this package.
 */
package jp.co.zenvera.android.bargain.recipedetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecipeDetailActivity_MembersInjector implements MembersInjector<RecipeDetailActivity> {
  private final Provider<RecipeDetailNavigationProvider> navigationProviderProvider;

  private RecipeDetailActivity_MembersInjector(
      Provider<RecipeDetailNavigationProvider> navigationProviderProvider) {
    this.navigationProviderProvider = navigationProviderProvider;
  }

  @Override
  public void injectMembers(RecipeDetailActivity instance) {
    // The provider is resolved per injection, so each activity receives whatever instance the
    // provider's scope yields.
    injectNavigationProvider(instance, navigationProviderProvider.get());
  }

  public static MembersInjector<RecipeDetailActivity> create(
      Provider<RecipeDetailNavigationProvider> navigationProviderProvider) {
    return new RecipeDetailActivity_MembersInjector(navigationProviderProvider);
  }

  public static void injectNavigationProvider(RecipeDetailActivity instance,
      RecipeDetailNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }
}
