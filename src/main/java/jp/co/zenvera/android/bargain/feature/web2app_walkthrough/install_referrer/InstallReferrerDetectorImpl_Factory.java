/*
 * Builds InstallReferrerDetectorImpl instances for Dagger. It hands over the client provider
 * itself rather than a resolved client, so each detector decides when to obtain clients. get() and
 * newInstance end in the same constructor call.
 */
package jp.co.zenvera.android.bargain.feature.web2app_walkthrough.install_referrer;

import com.android.installreferrer.api.InstallReferrerClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InstallReferrerDetectorImpl_Factory implements Factory<InstallReferrerDetectorImpl> {
  // Handed to each detector, which takes a new client from it for every lookup.
  private final Provider<InstallReferrerClient> clientProvider;

  private InstallReferrerDetectorImpl_Factory(Provider<InstallReferrerClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public InstallReferrerDetectorImpl get() {
    // No client is obtained here; the provider is passed on untouched.
    return newInstance(clientProvider);
  }

  public static InstallReferrerDetectorImpl_Factory create(
      Provider<InstallReferrerClient> clientProvider) {
    return new InstallReferrerDetectorImpl_Factory(clientProvider);
  }

  // Static entry point for callers that already hold the provider, without going through a factory
  // object.
  public static InstallReferrerDetectorImpl newInstance(Provider<InstallReferrerClient> client) {
    return new InstallReferrerDetectorImpl(client);
  }
}
