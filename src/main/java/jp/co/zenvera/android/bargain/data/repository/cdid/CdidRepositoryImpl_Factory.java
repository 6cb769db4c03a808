/*
 * Builds CdidRepositoryImpl from two providers, one for CdidProvider and one for an Android
 * Context. The QualifierMetadata entry records the ApplicationContext qualifier on the Context
 * dependency, so the graph binds the application context. get resolves both providers and forwards
 * the results to newInstance in constructor order.
 */
package jp.co.zenvera.android.bargain.data.repository.cdid;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.client.util.CdidProvider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CdidRepositoryImpl_Factory implements Factory<CdidRepositoryImpl> {
  private final Provider<CdidProvider> cdidProviderProvider;

  private final Provider<Context> contextProvider;

  private CdidRepositoryImpl_Factory(Provider<CdidProvider> cdidProviderProvider,
      Provider<Context> contextProvider) {
    this.cdidProviderProvider = cdidProviderProvider;
    this.contextProvider = contextProvider;
  }

  public static CdidRepositoryImpl newInstance(CdidProvider cdidProvider, Context context) {
    return new CdidRepositoryImpl(cdidProvider, context);
  }

  @Override
  public CdidRepositoryImpl get() {
    // Both providers are queried on each call, with cdidProvider resolved before context to match
    // the argument order of newInstance.
    return newInstance(cdidProviderProvider.get(), contextProvider.get());
  }

  public static CdidRepositoryImpl_Factory create(Provider<CdidProvider> cdidProviderProvider,
      Provider<Context> contextProvider) {
    return new CdidRepositoryImpl_Factory(cdidProviderProvider, contextProvider);
  }
}
