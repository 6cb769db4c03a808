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
public final class ImageRequestConfigModule_BargainProductFitDisplayWidthSizeImageRequestConfigProviderFactory implements Factory<ImageRequestConfig> {
  private ImageRequestConfigModule module;

  private Provider<Context> contextProvider;

  /**
   * The Context is read from its provider on every call, and the result is not cached here.
   */
  @Override
  public ImageRequestConfig get() {
    return provideBargainProductFitDisplayWidthSizeImageRequestConfig(module, contextProvider.get());
  }

  /**
   * Delegates to provideDefaultImageRequestConfig. The module method is named differently from
   * this binding, so change it there.
   */
  public static ImageRequestConfig provideBargainProductFitDisplayWidthSizeImageRequestConfig(
      ImageRequestConfigModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultImageRequestConfig(context));
  }
}
