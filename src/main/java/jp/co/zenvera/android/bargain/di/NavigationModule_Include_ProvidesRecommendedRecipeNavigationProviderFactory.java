/*
 * Supplies a RecommendedRecipeNavigationProvider by delegating to
 * NavigationModule.Include.providesRecommendedRecipeNavigationProvider. Because the module method
 * takes no inputs, one factory instance is shared by all callers.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.reciperecommended.RecommendedRecipeNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_Include_ProvidesRecommendedRecipeNavigationProviderFactory implements Factory<RecommendedRecipeNavigationProvider> {
  public static NavigationModule_Include_ProvidesRecommendedRecipeNavigationProviderFactory create() {
    // Returns the single shared factory from InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RecommendedRecipeNavigationProvider providesRecommendedRecipeNavigationProvider() {
    // Every call reaches the module again and keeps no result; a null return is converted into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesRecommendedRecipeNavigationProvider());
  }

  @Override
  public RecommendedRecipeNavigationProvider get() {
    // Simply forwards to the static method, so injected and direct callers see identical behavior.
    return providesRecommendedRecipeNavigationProvider();
  }

  /**
   * The INSTANCE field is initialized once, on first access, through thread-safe class loading.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesRecommendedRecipeNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesRecommendedRecipeNavigationProviderFactory();
  }
}
