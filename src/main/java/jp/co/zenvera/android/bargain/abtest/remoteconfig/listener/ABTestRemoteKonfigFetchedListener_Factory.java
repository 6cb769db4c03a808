/*
 * Dagger factory for ABTestRemoteKonfigFetchedListener, which needs only an ABTestManager. get
 * pulls the manager from its provider and passes it to newInstance.
 */
package jp.co.zenvera.android.bargain.abtest.remoteconfig.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.abtest.ABTestManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ABTestRemoteKonfigFetchedListener_Factory implements Factory<ABTestRemoteKonfigFetchedListener> {
  private final Provider<ABTestManager> abTestManagerProvider;

  public ABTestRemoteKonfigFetchedListener_Factory(Provider<ABTestManager> abTestManagerProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
  }

  @Override
  public ABTestRemoteKonfigFetchedListener get() {
    // A new listener is built on every call; nothing is cached here.
    return newInstance(abTestManagerProvider.get());
  }

  public static ABTestRemoteKonfigFetchedListener_Factory create(
      Provider<ABTestManager> abTestManagerProvider) {
    // create and the public constructor are equivalent ways to wrap a provider.
    return new ABTestRemoteKonfigFetchedListener_Factory(abTestManagerProvider);
  }

  public static ABTestRemoteKonfigFetchedListener newInstance(ABTestManager abTestManager) {
    return new ABTestRemoteKonfigFetchedListener(abTestManager);
  }
}
