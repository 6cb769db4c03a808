/*
 * Provides a RecipeDetailNavigationProvider from NavigationModule.Include.INSTANCE, which needs a
 * CustomTabsHelper. get() pulls a helper from the stored Provider and passes it through the static
 * method, so both paths share the same null check.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.navigation.provider.CustomTabsHelper;
import jp.co.zenvera.android.bargain.recipedetail.RecipeDetailNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideRecipeDetailNavigationProviderFactory implements Factory<RecipeDetailNavigationProvider> {
  // Stored once at construction and asked for a helper on each get().
  private final Provider<CustomTabsHelper> customTabsHelperProvider;

  private NavigationModule_Include_ProvideRecipeDetailNavigationProviderFactory(Provider<CustomTabsHelper> customTabsHelperProvider) {
    this.customTabsHelperProvider = customTabsHelperProvider;
  }

  @Override
  public RecipeDetailNavigationProvider get() {
    return provideRecipeDetailNavigationProvider(customTabsHelperProvider.get());
  }

  // Returns a new factory on every call and caches nothing here, unlike the no-argument factories
  // that share a single instance.
  public static NavigationModule_Include_ProvideRecipeDetailNavigationProviderFactory create(Provider<CustomTabsHelper> customTabsHelperProvider) {
    return new NavigationModule_Include_ProvideRecipeDetailNavigationProviderFactory(customTabsHelperProvider);
  }

  // Can be called directly with a helper already in hand. Throws NullPointerException if the
  // module returns null.
  public static RecipeDetailNavigationProvider provideRecipeDetailNavigationProvider(
      CustomTabsHelper customTabsHelper) {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideRecipeDetailNavigationProvider(customTabsHelper));
  }
}
