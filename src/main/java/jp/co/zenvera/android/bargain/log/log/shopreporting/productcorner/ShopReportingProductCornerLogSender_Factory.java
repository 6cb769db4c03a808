/*
 * Dagger factory for ShopReportingProductCornerLogSender, with the same inputs as the product
 * sender: a SessionIdDataStore and an IoDispatcher-qualified CoroutineDispatcher. get() resolves
 * both on every call and delegates to newInstance, which calls the constructor. Single-instance
 * behaviour under the recorded Singleton scope relies on the component caching the result.
 */
package jp.co.zenvera.android.bargain.log.log.shopreporting.productcorner;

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
public final class ShopReportingProductCornerLogSender_Factory implements Factory<ShopReportingProductCornerLogSender> {
  private final Provider<SessionIdDataStore> storeProvider;

  // Qualified by IoDispatcher, so the sender receives that dispatcher rather than any other
  // CoroutineDispatcher binding.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShopReportingProductCornerLogSender_Factory(Provider<SessionIdDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.storeProvider = storeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShopReportingProductCornerLogSender get() {
    // No caching here: a new sender is created each time, with the store passed before the
    // dispatcher.
    return newInstance(storeProvider.get(), dispatcherProvider.get());
  }

  public static ShopReportingProductCornerLogSender_Factory create(
      Provider<SessionIdDataStore> storeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShopReportingProductCornerLogSender_Factory(storeProvider, dispatcherProvider);
  }

  public static ShopReportingProductCornerLogSender newInstance(SessionIdDataStore store,
      CoroutineDispatcher dispatcher) {
    return new ShopReportingProductCornerLogSender(store, dispatcher);
  }
}
