/*
 * Dagger factory for the recipe list ImageRequestConfig. Each get() reads an application Context
 * and calls the module's recipeListImageRequestConfigProvider, and a null result is rejected. The
 * recorded qualifiers are ApplicationContext and RecipeImageRequestDefaultConfig.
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
    "jp.co.zenvera.android.bargain.core.android.di.RecipeImageRequestDefaultConfig"
})
@DaggerGenerated
public final class ImageRequestConfigModule_RecipeListImageRequestConfigProviderFactory implements Factory<ImageRequestConfig> {
  // Module whose method creates the config; assigned once.
  private final ImageRequestConfigModule module;

  private final Provider<Context> contextProvider;

  private ImageRequestConfigModule_RecipeListImageRequestConfigProviderFactory(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageRequestConfig get() {
    // Fetches the context and builds a new config each call, with no caching.
    return recipeListImageRequestConfigProvider(module, contextProvider.get());
  }

  public static ImageRequestConfigModule_RecipeListImageRequestConfigProviderFactory create(ImageRequestConfigModule module, Provider<Context> contextProvider) {
    // A new factory is returned for every call.
    return new ImageRequestConfigModule_RecipeListImageRequestConfigProviderFactory(module, contextProvider);
  }

  /**
   * Delegates to provideRecipeImageRequestConfig.
   */
  public static ImageRequestConfig recipeListImageRequestConfigProvider(
      ImageRequestConfigModule instance, Context context) {
    // Calls the module method of the same name; a null return causes checkNotNullFromProvides to
    // throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.recipeListImageRequestConfigProvider(context));
  }
}
