/*
 * Supplies an InstallReferrerClient to Dagger by taking a Context from the injected provider and
 * passing it to the module companion's provideInstallReferrerClient. Both get() and the static
 * provideInstallReferrerClient follow that path, so both apply the same non-null check to the
 * module's result.
 */
package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.di;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class Web2AppWalkThroughModule_Companion_ProvideInstallReferrerClientFactory implements Factory<InstallReferrerClient> {
  // Read on every get(), so each request asks for a context again and calls the module again
  // instead of caching a client.
  private final Provider<Context> contextProvider;

  private Web2AppWalkThroughModule_Companion_ProvideInstallReferrerClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallReferrerClient get() {
    return provideInstallReferrerClient(contextProvider.get());
  }

  public static Web2AppWalkThroughModule_Companion_ProvideInstallReferrerClientFactory create(Provider<Context> contextProvider) {
    return new Web2AppWalkThroughModule_Companion_ProvideInstallReferrerClientFactory(contextProvider);
  }

  public static InstallReferrerClient provideInstallReferrerClient(Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null client.
    return Preconditions.checkNotNullFromProvides(Web2AppWalkThroughModule.Companion.provideInstallReferrerClient(context));
  }
}
