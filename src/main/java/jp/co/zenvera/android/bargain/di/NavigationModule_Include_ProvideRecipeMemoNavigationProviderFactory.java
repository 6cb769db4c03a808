/*
 * Provides a RecipeMemoNavigationProvider from NavigationModule.Include.INSTANCE without any
 * dependencies. get() and the static method share one path that ends in a not-null check on the
 * module's result.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.recipememo.RecipeMemoNavigationProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvideRecipeMemoNavigationProviderFactory implements Factory<RecipeMemoNavigationProvider> {
  // Each call reaches the module method again, because this factory keeps no result.
  @Override
  public RecipeMemoNavigationProvider get() {
    return provideRecipeMemoNavigationProvider();
  }

  public static NavigationModule_Include_ProvideRecipeMemoNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeMemoNavigationProvider provideRecipeMemoNavigationProvider() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.provideRecipeMemoNavigationProvider());
  }

  // In this lazy holder, INSTANCE exists only after create() first loads the class, and it is
  // built once.
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvideRecipeMemoNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvideRecipeMemoNavigationProviderFactory();
  }
}
