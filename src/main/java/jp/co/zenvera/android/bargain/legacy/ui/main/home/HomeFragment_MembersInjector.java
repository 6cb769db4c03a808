/*
 * Fills HomeFragment's adjustManager and router fields from two providers. injectMembers fetches
 * one value from each provider, adjustManager first, and assigns it directly to its field. The
 * static inject methods set a single field from a value that is already at hand, without going
 * through the providers.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.adjust.AdjustManager;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are stored instead of values, so each dependency is resolved at injection time
   * rather than when this injector is built.
   */
  private final Provider<AdjustManager> adjustManagerProvider;

  private final Provider<HomeContract.Router> routerProvider;

  private HomeFragment_MembersInjector(Provider<AdjustManager> adjustManagerProvider,
      Provider<HomeContract.Router> routerProvider) {
    this.adjustManagerProvider = adjustManagerProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectAdjustManager(instance, adjustManagerProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<HomeFragment> create(Provider<AdjustManager> adjustManagerProvider,
      Provider<HomeContract.Router> routerProvider) {
    return new HomeFragment_MembersInjector(adjustManagerProvider, routerProvider);
  }

  public static void injectAdjustManager(HomeFragment instance, AdjustManager adjustManager) {
    // Writes the field directly, so HomeFragment must not declare these fields private.
    instance.adjustManager = adjustManager;
  }

  public static void injectRouter(HomeFragment instance, HomeContract.Router router) {
    instance.router = router;
  }
}
