/*
 * Provides a RecipeProductNavigationProvider by calling NavigationModule.Include.INSTANCE. The
 * factory is stateless, so create() returns one shared instance and get() only forwards to the
 * static method.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.recipeproduct.RecipeProductNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideRecipeProductNavigationProviderFactory implements Factory<RecipeProductNavigationProvider> {
  @Override
  public RecipeProductNavigationProvider get() {
    return provideRecipeProductNavigationProvider();
  }

  public static NavigationModule_Include_ProvideRecipeProductNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Callers outside the factory can use this directly. It throws NullPointerException when the
  // module returns null.
  public static RecipeProductNavigationProvider provideRecipeProductNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideRecipeProductNavigationProvider());
  }

  // The JVM initializes this nested class once, on first access, which creates INSTANCE lazily.
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideRecipeProductNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvideRecipeProductNavigationProviderFactory();
  }
}
