/*
 * Supplies an ImageRequestConfig by calling the module's userIconImageRequestConfigProvider with a
 * Context. get takes the Context from its provider on each call and hands it to the static method,
 * which refuses a null result.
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
    "jp.co.zenvera.android.bargain.core.android.di.BargainHeaderImageRequestConfig"
})
@DaggerGenerated
public final class ImageRequestConfigModule_UserIconImageRequestConfigProviderFactory implements Factory<ImageRequestConfig> {
  private final ImageRequestConfigModule module;

  private final Provider<Context> contextProvider;

  private ImageRequestConfigModule_UserIconImageRequestConfigProviderFactory(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRequestConfig get() {
    // A Context is pulled from its provider on every call and nothing is cached here, so each call
    // asks the module for a config again.
    return userIconImageRequestConfigProvider(module, contextProvider.get());
  }

  public static ImageRequestConfigModule_UserIconImageRequestConfigProviderFactory create(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    return new ImageRequestConfigModule_UserIconImageRequestConfigProviderFactory(module, contextProvider);
  }

  public static ImageRequestConfig userIconImageRequestConfigProvider(
      ImageRequestConfigModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this path
    // never receive a null config.
    return Preconditions.checkNotNullFromProvides(instance.userIconImageRequestConfigProvider(context));
  }
}
