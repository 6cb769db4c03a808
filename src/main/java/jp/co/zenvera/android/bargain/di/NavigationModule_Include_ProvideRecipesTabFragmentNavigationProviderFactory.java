/*
 * Provides a RecipesTabFragmentNavigationProvider through NavigationModule.Include.INSTANCE. With
 * no dependencies, a single factory instance serves every caller. Each get() asks the module anew
 * and checks the result for null.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragmentNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideRecipesTabFragmentNavigationProviderFactory implements Factory<RecipesTabFragmentNavigationProvider> {
  // Adds nothing beyond the static call, so direct and injected requests behave alike.
  @Override
  public RecipesTabFragmentNavigationProvider get() {
    return provideRecipesTabFragmentNavigationProvider();
  }

  // Returns the holder's instance, which is created the first time this method runs and reused
  // afterward.
  public static NavigationModule_Include_ProvideRecipesTabFragmentNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipesTabFragmentNavigationProvider provideRecipesTabFragmentNavigationProvider(
      ) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideRecipesTabFragmentNavigationProvider());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideRecipesTabFragmentNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvideRecipesTabFragmentNavigationProviderFactory();
  }
}
