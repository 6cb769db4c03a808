/*
 * Builds LeafletImageApiDataSource for Dagger from an OkHttpClient binding, the same client type
 * the remote image loader takes. get() pulls the client from clientProvider when called and
 * constructs the source through newInstance().
 */
package jp.co.zenvera.android.bargain.data.source.leaflet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeafletImageApiDataSource_Factory implements Factory<LeafletImageApiDataSource> {
  private final Provider<OkHttpClient> clientProvider;

  public LeafletImageApiDataSource_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public LeafletImageApiDataSource get() {
    return newInstance(clientProvider.get());
  }

  public static LeafletImageApiDataSource_Factory create(Provider<OkHttpClient> clientProvider) {
    // Wraps the provider without resolving it, so creating this factory does not obtain an
    // OkHttpClient.
    return new LeafletImageApiDataSource_Factory(clientProvider);
  }

  public static LeafletImageApiDataSource newInstance(OkHttpClient client) {
    return new LeafletImageApiDataSource(client);
  }
}
