/*
 * Dagger factory producing one ImageRequestConfig for follow-suggestion shop images. get() takes a
 * Context from applicationProvider, calls the module's
 * providesGetFollowSuggestShopsImageRequestConfig, and rejects null. The recorded qualifiers are
 * ApplicationContext and ImageRequestConfigLogo.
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
    "jp.co.zenvera.android.bargain.core.android.di.ImageRequestConfigLogo"
})
@DaggerGenerated
public final class ImageRequestConfigModule_ProvidesGetFollowSuggestShopsImageRequestConfigFactory implements Factory<ImageRequestConfig> {
  // Module that builds the config; fixed at construction.
  private final ImageRequestConfigModule module;

  // Despite its name, this provider yields a Context, qualified as the application context.
  private final Provider<Context> applicationProvider;

  private ImageRequestConfigModule_ProvidesGetFollowSuggestShopsImageRequestConfigFactory(ImageRequestConfigModule module, Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ImageRequestConfig get() {
    // Asks for the context on every call and builds a new config each time.
    return providesGetFollowSuggestShopsImageRequestConfig(module, applicationProvider.get());
  }

  public static ImageRequestConfigModule_ProvidesGetFollowSuggestShopsImageRequestConfigFactory create(ImageRequestConfigModule module, Provider<Context> applicationProvider) {
    // Creates a new factory around the module and context provider.
    return new ImageRequestConfigModule_ProvidesGetFollowSuggestShopsImageRequestConfigFactory(module, applicationProvider);
  }

  /**
   * Delegates to provideLogoImageRequestConfig.
   */
  public static ImageRequestConfig providesGetFollowSuggestShopsImageRequestConfig(
      ImageRequestConfigModule instance, Context application) {
    // Delegates to the module method providesGetFollowSuggestShopsImageRequestConfig;
    // checkNotNullFromProvides throws NullPointerException if that returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetFollowSuggestShopsImageRequestConfig(application));
  }
}
