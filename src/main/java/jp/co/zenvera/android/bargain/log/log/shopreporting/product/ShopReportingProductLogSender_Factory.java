/*
 * Dagger factory for ShopReportingProductLogSender. It wires in a SessionIdDataStore and a
 * CoroutineDispatcher bound under the IoDispatcher qualifier. get() resolves both providers and
 * calls newInstance on every call. The Singleton scope is enforced by the enclosing component
 * rather than by this class.
 */
package jp.co.zenvera.android.bargain.log.log.shopreporting.product;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.preferences.SessionIdDataStore;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("jp.co.zenvera.android.bargain.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShopReportingProductLogSender_Factory implements Factory<ShopReportingProductLogSender> {
  private final Provider<SessionIdDataStore> storeProvider;

  // Must come from the IoDispatcher-qualified binding; an unqualified CoroutineDispatcher binding
  // does not satisfy it.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShopReportingProductLogSender_Factory(Provider<SessionIdDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShopReportingProductLogSender get() {
    // Each call fetches the store and the dispatcher, in that order, and constructs a new sender.
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static ShopReportingProductLogSender_Factory create(
      Provider<SessionIdDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShopReportingProductLogSender_Factory(storeProvider, dispatcherProvider);
  }

  public static ShopReportingProductLogSender newInstance(SessionIdDataStore store,
      CoroutineDispatcher dispatcher) {
    return new ShopReportingProductLogSender(store, dispatcher);
  }
}
