package jp.co.zenvera.android.bargain.data.repository.cdid;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.util.CdidProvider;

/**
 * Needs two inputs, a CdidProvider and an Android Context, to build CdidRepositoryImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CdidRepositoryImpl_Factory implements Factory<CdidRepositoryImpl> {
  private Provider<CdidProvider> cdidProviderProvider;

  private Provider<Context> contextProvider;

  /**
   * The argument order must match the CdidRepositoryImpl constructor: the provider first, then the
   * context.
   */
  public static CdidRepositoryImpl newInstance(CdidProvider cdidProvider, Context context) {
    return new CdidRepositoryImpl(cdidProvider, context);
  }

  @Override
  public CdidRepositoryImpl get() {
    // cdidProviderProvider is resolved before contextProvider.
    return newInstance(cdidProviderProvider.get(), contextProvider.get());
  }
}
