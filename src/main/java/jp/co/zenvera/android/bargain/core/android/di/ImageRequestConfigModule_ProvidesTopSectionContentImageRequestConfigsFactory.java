/*
 * Dagger factory for the List of ImageRequestConfig used by top section content. get() obtains an
 * application Context, calls the module's providesTopSectionContentImageRequestConfigs and rejects
 * a null list. The qualifier metadata names ApplicationContext and AllImageRequestConfigs.
 */
package jp.co.zenvera.android.bargain.core.android.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import jp.co.zenvera.android.bargain.data.imagerequest.ImageRequestConfig;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "jp.co.zenvera.android.bargain.core.android.di.AllImageRequestConfigs"
})
@DaggerGenerated
public final class ImageRequestConfigModule_ProvidesTopSectionContentImageRequestConfigsFactory implements Factory<List<ImageRequestConfig>> {
  // Module that does the list construction; never replaced.
  private final ImageRequestConfigModule module;

  private final Provider<Context> contextProvider;

  private ImageRequestConfigModule_ProvidesTopSectionContentImageRequestConfigsFactory(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<ImageRequestConfig> get() {
    // The provider is queried and the module called again on every get(), so each call returns a
    // new list.
    return providesTopSectionContentImageRequestConfigs(module, contextProvider.get());
  }

  public static ImageRequestConfigModule_ProvidesTopSectionContentImageRequestConfigsFactory create(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    // Wraps the arguments in a new factory per call.
    return new ImageRequestConfigModule_ProvidesTopSectionContentImageRequestConfigsFactory(module, contextProvider);
  }

  /**
   * Delegates to provideAllImageRequestConfigs.
   */
  public static List<ImageRequestConfig> providesTopSectionContentImageRequestConfigs(
      ImageRequestConfigModule instance, Context context) {
    // Invokes the module method providesTopSectionContentImageRequestConfigs.
    // checkNotNullFromProvides rejects a null list with NullPointerException but does not inspect
    // its elements.
    return Preconditions.checkNotNullFromProvides(instance.providesTopSectionContentImageRequestConfigs(context));
  }
}
