/*
 * Builds ImageLocalLoader for Dagger from a File binding: get() asks fileProvider for the File at
 * call time and passes it to newInstance(), which invokes the constructor.
 */
package jp.co.zenvera.android.bargain.data.source.imageloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageLocalLoader_Factory implements Factory<ImageLocalLoader> {
  private final Provider<File> fileProvider;

  public ImageLocalLoader_Factory(Provider<File> fileProvider) {
    this.fileProvider = fileProvider;
  }

  @Override
  public ImageLocalLoader get() {
    // The provider is queried on every get(), so the File the binding yields at that moment is
    // used, and no loader is cached here.
    return newInstance(fileProvider.get());
  }

  public static ImageLocalLoader_Factory create(Provider<File> fileProvider) {
    return new ImageLocalLoader_Factory(fileProvider);
  }

  public static ImageLocalLoader newInstance(File file) {
    return new ImageLocalLoader(file);
  }
}
