package jp.co.zenvera.android.bargain.core.android.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

/**
 * Provides one ImageRequestConfig, built by the module from the current Context.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageRequestConfigModule_ProductDetailImageRequestConfigProviderFactory implements Factory<ImageRequestConfig> {
  private ImageRequestConfigModule module;

  private Provider<Context> contextProvider;

  /**
   * The Context is read from its provider on every call, and the result is not cached here.
   */
  @Override
  public ImageRequestConfig get() {
    return provideProductDetailImageRequestConfig(module, contextProvider.get());
  }

  /**
   * Delegates to the module method of the same name. Changes to the config belong there.
   */
  public static ImageRequestConfig provideProductDetailImageRequestConfig(
      ImageRequestConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductDetailImageRequestConfig(context));
  }
}
