/*
 * Sets four members of a WalkThroughActivity: the walkthrough navigation provider, the debug-only
 * navigation provider, the FirebaseAnalytics instance and the remote-config configurator.
 * injectMembers resolves each provider and hands the value to a matching static setter, which
 * writes the activity field directly. The static setters let a component inject single fields
 * without building this class.
 */
package jp.co.zenvera.android.bargain.walkthrough;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.RemoteKonfigConfigurator;

/**
 * Empty qualifier metadata means all four dependencies are taken from unqualified bindings.
 */
@QualifierMetadata
@DaggerGenerated
public final class WalkThroughActivity_MembersInjector implements MembersInjector<WalkThroughActivity> {
  /**
   * A Provider whose value is a WalkThroughNavigationProvider, assigned to the activity's
   * navigationProvider field.
   */
  private final Provider<WalkThroughNavigationProvider> walkThroughNavigationProviderProvider;

  private final Provider<DebugOnlyWalkthroughNavigationProvider> debugOnlyWalkthroughNavigationProviderProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<RemoteKonfigConfigurator> remoteKonfigConfiguratorProvider;

  private WalkThroughActivity_MembersInjector(
      Provider<WalkThroughNavigationProvider> walkThroughNavigationProviderProvider,
      Provider<DebugOnlyWalkthroughNavigationProvider> debugOnlyWalkthroughNavigationProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RemoteKonfigConfigurator> remoteKonfigConfiguratorProvider) {
    this.walkThroughNavigationProviderProvider = walkThroughNavigationProviderProvider;
    this.debugOnlyWalkthroughNavigationProviderProvider = debugOnlyWalkthroughNavigationProviderProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.remoteKonfigConfiguratorProvider = remoteKonfigConfiguratorProvider;
  }

  /**
   * Each provider is resolved once per call, in the order shown, and each value is assigned
   * straight to its field. If one provider fails, the fields set before it stay assigned.
   */
  @Override
  public void injectMembers(WalkThroughActivity instance) {
    injectNavigationProvider(instance, walkThroughNavigationProviderProvider.get());
    injectDebugOnlyNavigationProvider(instance, debugOnlyWalkthroughNavigationProviderProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectRemoteConfigConfigurator(instance, remoteKonfigConfiguratorProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<WalkThroughActivity> create(
      Provider<WalkThroughNavigationProvider> walkThroughNavigationProviderProvider,
      Provider<DebugOnlyWalkthroughNavigationProvider> debugOnlyWalkthroughNavigationProviderProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<RemoteKonfigConfigurator> remoteKonfigConfiguratorProvider) {
    return new WalkThroughActivity_MembersInjector(walkThroughNavigationProviderProvider, debugOnlyWalkthroughNavigationProviderProvider, firebaseAnalyticsProvider, remoteKonfigConfiguratorProvider);
  }

  /**
   * Writes the field directly, so the activity field must stay non-private and visible from this
   * package.
   */
  public static void injectDebugOnlyNavigationProvider(WalkThroughActivity instance,
      DebugOnlyWalkthroughNavigationProvider debugOnlyNavigationProvider) {
    instance.debugOnlyNavigationProvider = debugOnlyNavigationProvider;
  }

  public static void injectFirebaseAnalytics(WalkThroughActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectNavigationProvider(WalkThroughActivity instance,
      WalkThroughNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  public static void injectRemoteConfigConfigurator(WalkThroughActivity instance,
      RemoteKonfigConfigurator remoteConfigConfigurator) {
    instance.remoteConfigConfigurator = remoteConfigConfigurator;
  }
}
