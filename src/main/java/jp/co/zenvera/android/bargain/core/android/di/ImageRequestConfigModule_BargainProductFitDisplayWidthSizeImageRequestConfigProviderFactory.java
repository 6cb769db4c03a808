/*
 * Dagger factory yielding a single ImageRequestConfig from an ImageRequestConfigModule instance
 * and an application Context. The qualifier metadata records the ApplicationContext and
 * ImageRequestConfigDefault qualifiers. Each get() fetches the context, calls the module's
 * bargainProductFitDisplayWidthSizeImageRequestConfigProvider and refuses a null result.
 */
package jp.co.zenvera.android.bargain.core.android.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "jp.co.zenvera.android.bargain.core.android.di.ImageRequestConfigDefault"
})
@DaggerGenerated
public final class ImageRequestConfigModule_BargainProductFitDisplayWidthSizeImageRequestConfigProviderFactory implements Factory<ImageRequestConfig> {
  // The module instance whose method builds the config; fixed for the factory's lifetime.
  private final ImageRequestConfigModule module;

  private final Provider<Context> contextProvider;

  private ImageRequestConfigModule_BargainProductFitDisplayWidthSizeImageRequestConfigProviderFactory(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRequestConfig get() {
    // Builds a new config on each call, since nothing is cached here.
    return bargainProductFitDisplayWidthSizeImageRequestConfigProvider(module, contextProvider.get());
  }

  public static ImageRequestConfigModule_BargainProductFitDisplayWidthSizeImageRequestConfigProviderFactory create(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    // Creates a new factory per call around the given module and context provider.
    return new ImageRequestConfigModule_BargainProductFitDisplayWidthSizeImageRequestConfigProviderFactory(module, contextProvider);
  }

  /**
   * Delegates to provideDefaultImageRequestConfig.
   */
  public static ImageRequestConfig bargainProductFitDisplayWidthSizeImageRequestConfigProvider(
      ImageRequestConfigModule instance, Context context) {
    // Calls the module method of the same name with the context; checkNotNullFromProvides throws
    // NullPointerException on null and otherwise passes the config through.
    return Preconditions.checkNotNullFromProvides(instance.bargainProductFitDisplayWidthSizeImageRequestConfigProvider(context));
  }
}
