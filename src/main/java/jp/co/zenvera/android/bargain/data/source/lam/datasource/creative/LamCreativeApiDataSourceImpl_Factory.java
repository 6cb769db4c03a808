/*
 * Builds LamCreativeApiDataSourceImpl for Dagger from a LamService binding. The factory keeps a
 * Provider rather than a service, and get() resolves it just before construction. The service is
 * therefore obtained lazily from whatever backs that binding.
 */
package jp.co.zenvera.android.bargain.data.source.lam.datasource.creative;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.lam.LamService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LamCreativeApiDataSourceImpl_Factory implements Factory<LamCreativeApiDataSourceImpl> {
  private final Provider<LamService> serviceProvider;

  public LamCreativeApiDataSourceImpl_Factory(Provider<LamService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LamCreativeApiDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LamCreativeApiDataSourceImpl_Factory create(Provider<LamService> serviceProvider) {
    return new LamCreativeApiDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Static path to the constructor, usable without a provider when a LamService is already at
   * hand.
   */
  public static LamCreativeApiDataSourceImpl newInstance(LamService service) {
    return new LamCreativeApiDataSourceImpl(service);
  }
}
