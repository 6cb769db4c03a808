/*
 * Provides a RecipeListNavigationProvider by delegating to NavigationModule.Include.INSTANCE. It
 * takes no inputs and holds no state, so one instance is shared through a lazy holder.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.recipelist.RecipeListNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideRecipeListNavigationProviderFactory implements Factory<RecipeListNavigationProvider> {
  @Override
  public RecipeListNavigationProvider get() {
    return provideRecipeListNavigationProvider();
  }

  // Returns the same object on every call. The holder class initializes INSTANCE on the first
  // call.
  public static NavigationModule_Include_ProvideRecipeListNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // A null from the module throws NullPointerException here instead of being injected.
  public static RecipeListNavigationProvider provideRecipeListNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideRecipeListNavigationProvider());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideRecipeListNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvideRecipeListNavigationProviderFactory();
  }
}
