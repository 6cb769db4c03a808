/*
 * Builds RemoteKonfigFetchedListeners from a Set of RemoteKonfigFetchedListener supplied by a
 * provider. create wraps that provider, and each get() asks it for the set and passes the set to
 * the constructor through newInstance.
 */
package jp.co.zenvera.android.bargain.data.remoteconfig.listener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteKonfigFetchedListeners_Factory implements Factory<RemoteKonfigFetchedListeners> {
  /**
   * This provider is read on every get() rather than once. Each call fetches the set afresh, and
   * the Singleton scope annotation does not make this factory cache anything.
   */
  private final Provider<Set<RemoteKonfigFetchedListener>> listenersProvider;

  private RemoteKonfigFetchedListeners_Factory(
      Provider<Set<RemoteKonfigFetchedListener>> listenersProvider) {
    this.listenersProvider = listenersProvider;
  }

  @Override
  public RemoteKonfigFetchedListeners get() {
    return newInstance(listenersProvider.get());
  }

  public static RemoteKonfigFetchedListeners_Factory create(
      Provider<Set<RemoteKonfigFetchedListener>> listenersProvider) {
    return new RemoteKonfigFetchedListeners_Factory(listenersProvider);
  }

  public static RemoteKonfigFetchedListeners newInstance(
      Set<RemoteKonfigFetchedListener> listeners) {
    return new RemoteKonfigFetchedListeners(listeners);
  }
}
