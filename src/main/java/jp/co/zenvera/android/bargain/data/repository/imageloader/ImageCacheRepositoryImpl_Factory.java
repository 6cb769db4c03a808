/*
 * Builds ImageCacheRepositoryImpl from two ImageLoader providers. get resolves both providers and
 * newInstance passes the loaders to the constructor in the same order they were given to create. A
 * new repository is built on each get.
 */
package jp.co.zenvera.android.bargain.data.repository.imageloader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.source.imageloader.ImageLoader;

/**
 * The qualifier metadata names the Local and Remote qualifiers used on the two loader
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata({"jp.co.zenvera.android.bargain.data.di.qualifier.Local", "jp.co.zenvera.android.bargain.data.di.qualifier.Remote"})
@DaggerGenerated
public final class ImageCacheRepositoryImpl_Factory implements Factory<ImageCacheRepositoryImpl> {
  private final Provider<ImageLoader> firstLoaderProvider;

  private final Provider<ImageLoader> secondLoaderProvider;

  private ImageCacheRepositoryImpl_Factory(Provider<ImageLoader> firstLoaderProvider,
      Provider<ImageLoader> secondLoaderProvider) {
    this.firstLoaderProvider = firstLoaderProvider;
    this.secondLoaderProvider = secondLoaderProvider;
  }

  @Override
  public ImageCacheRepositoryImpl get() {
    // Both providers share one type, so only argument position tells them apart. Swapping them at
    // create would still compile but would hand the repository its loaders reversed.
    return newInstance(firstLoaderProvider.get(), secondLoaderProvider.get());
  }

  public static ImageCacheRepositoryImpl_Factory create(Provider<ImageLoader> firstLoaderProvider,
      Provider<ImageLoader> secondLoaderProvider) {
    return new ImageCacheRepositoryImpl_Factory(firstLoaderProvider, secondLoaderProvider);
  }

  public static ImageCacheRepositoryImpl newInstance(ImageLoader firstLoader,
      ImageLoader secondLoader) {
    return new ImageCacheRepositoryImpl(firstLoader, secondLoader);
  }
}
