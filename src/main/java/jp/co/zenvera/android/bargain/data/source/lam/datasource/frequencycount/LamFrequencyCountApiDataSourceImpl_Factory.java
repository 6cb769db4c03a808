/*
 * Builds LamFrequencyCountApiDataSourceImpl for Dagger from the same LamService type that the
 * creative data source takes. get() reads serviceProvider at call time and constructs through
 * newInstance(). create() merely wraps the provider, so building the factory never touches the
 * service.
 */
package jp.co.zenvera.android.bargain.data.source.lam.datasource.frequencycount;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.lam.LamService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LamFrequencyCountApiDataSourceImpl_Factory implements Factory<LamFrequencyCountApiDataSourceImpl> {
  private final Provider<LamService> serviceProvider;

  public LamFrequencyCountApiDataSourceImpl_Factory(Provider<LamService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LamFrequencyCountApiDataSourceImpl get() {
    // Each call constructs a new data source; whether both LAM data sources share one service
    // depends on the scope of the LamService binding.
    return newInstance(serviceProvider.get());
  }

  public static LamFrequencyCountApiDataSourceImpl_Factory create(
      Provider<LamService> serviceProvider) {
    return new LamFrequencyCountApiDataSourceImpl_Factory(serviceProvider);
  }

  public static LamFrequencyCountApiDataSourceImpl newInstance(LamService service) {
    return new LamFrequencyCountApiDataSourceImpl(service);
  }
}
