/*
 * Builds ImageRemoteLoader for Dagger from an OkHttpClient binding: get() pulls a client from
 * clientProvider and hands it to newInstance(), a static constructor call that code outside Dagger
 * can also use.
 */
package jp.co.zenvera.android.bargain.data.source.imageloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageRemoteLoader_Factory implements Factory<ImageRemoteLoader> {
  private final Provider<OkHttpClient> clientProvider;

  public ImageRemoteLoader_Factory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ImageRemoteLoader get() {
    // Nothing is cached here, so each get() creates a new loader; whether the client is shared
    // depends on how the OkHttpClient binding is scoped.
    return newInstance(clientProvider.get());
  }

  public static ImageRemoteLoader_Factory create(Provider<OkHttpClient> clientProvider) {
    return new ImageRemoteLoader_Factory(clientProvider);
  }

  public static ImageRemoteLoader newInstance(OkHttpClient client) {
    return new ImageRemoteLoader(client);
  }
}
