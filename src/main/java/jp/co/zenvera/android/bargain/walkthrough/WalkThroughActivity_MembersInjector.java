package jp.co.zenvera.android.bargain.walkthrough;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.remoteconfig.RemoteKonfigConfigurator;

@QualifierMetadata
@DaggerGenerated
public final class WalkThroughActivity_MembersInjector implements MembersInjector<WalkThroughActivity> {
  private Provider<WalkThroughNavigationProvider> walkThroughNavigationProviderProvider;

  private Provider<DebugOnlyWalkthroughNavigationProvider> debugOnlyWalkthroughNavigationProviderProvider;

  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private Provider<RemoteKonfigConfigurator> remoteKonfigConfiguratorProvider;

  @Override
  public void injectMembers(WalkThroughActivity instance) {
    // Each provider is queried exactly once per injectMembers call. The order follows field
    // declaration, not any dependency between them.
    injectNavigationProvider(instance, walkThroughNavigationProviderProvider.get());
    injectDebugOnlyNavigationProvider(instance, debugOnlyWalkthroughNavigationProviderProvider.get());
    injectAnalytics(instance, firebaseAnalyticsProvider.get());
    injectRemoteKonfigConfigurator(instance, remoteKonfigConfiguratorProvider.get());
  }

  public static void injectDebugOnlyNavigationProvider(WalkThroughActivity instance,
      DebugOnlyWalkthroughNavigationProvider debugOnlyNavigationProvider) {
    instance.debugOnlyNavigationProvider = debugOnlyNavigationProvider;
  }

  public static void injectAnalytics(WalkThroughActivity instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static void injectNavigationProvider(WalkThroughActivity instance,
      WalkThroughNavigationProvider navigationProvider) {
    instance.navigationProvider = navigationProvider;
  }

  /**
   * The parameter and the target field are named remoteConfigConfigurator, not after the method.
   */
  public static void injectRemoteKonfigConfigurator(WalkThroughActivity instance,
      RemoteKonfigConfigurator remoteConfigConfigurator) {
    instance.remoteConfigConfigurator = remoteConfigConfigurator;
  }
}
