/*
 * Supplies a BGLocationPermissionRequesterNavigationProvider to the graph, and create() hands out
 * a single shared factory. Both get() and the static method end in one null-checked module call.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import jp.co.zenvera.android.bargain.feature.bglocationpermissionrequester.BGLocationPermissionRequesterNavigationProvider;

/**
 * It has no dependencies and delegates to
 * NavigationModule.Include.INSTANCE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationModule_Include_ProvidesBGLocationPermissionRequesterNavigationProviderFactory implements Factory<BGLocationPermissionRequesterNavigationProvider> {
  @Override
  public BGLocationPermissionRequesterNavigationProvider get() {
    // Forwarding to the static method keeps injected and direct requests on the same path.
    return providesBGLocationPermissionRequesterNavigationProvider();
  }

  public static NavigationModule_Include_ProvidesBGLocationPermissionRequesterNavigationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BGLocationPermissionRequesterNavigationProvider providesBGLocationPermissionRequesterNavigationProvider(
      ) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NavigationModule.Include.INSTANCE.providesBGLocationPermissionRequesterNavigationProvider());
  }

  // The nested class is initialized once, on first access from create(), so INSTANCE is created
  // lazily and only once.
  private static final class InstanceHolder {
    private static final NavigationModule_Include_ProvidesBGLocationPermissionRequesterNavigationProviderFactory INSTANCE = new NavigationModule_Include_ProvidesBGLocationPermissionRequesterNavigationProviderFactory();
  }
}
