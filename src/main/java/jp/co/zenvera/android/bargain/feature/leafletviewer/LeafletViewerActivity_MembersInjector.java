/*
 * Fills LeafletViewerActivity's router field from a provider. create() wraps the provider. Each
 * injectMembers call asks the provider for a Router and hands it to injectRouter, which writes the
 * field directly. Because of that direct write, router cannot be private.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LeafletViewerActivity_MembersInjector implements MembersInjector<LeafletViewerActivity> {
  private final Provider<LeafletViewerContract.Router> routerProvider;

  private LeafletViewerActivity_MembersInjector(
      Provider<LeafletViewerContract.Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(LeafletViewerActivity instance) {
    // A new get() happens on every injection, so injecting the same activity twice may assign a
    // different Router.
    injectRouter(instance, routerProvider.get());
  }

  public static MembersInjector<LeafletViewerActivity> create(
      Provider<LeafletViewerContract.Router> routerProvider) {
    return new LeafletViewerActivity_MembersInjector(routerProvider);
  }

  // Static, so a caller holding a Router can set it without a provider. It overwrites any earlier
  // value.
  public static void injectRouter(LeafletViewerActivity instance, LeafletViewerContract.Router router) {
    instance.router = router;
  }
}
