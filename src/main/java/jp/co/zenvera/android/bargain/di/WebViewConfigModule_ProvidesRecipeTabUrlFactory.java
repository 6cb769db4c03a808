/*
 * Supplies the recipe tab URL string to the graph by asking the WebViewConfigModule instance it
 * holds; get and the static providesRecipeTabUrl both end in that single module call.
 */
package jp.co.zenvera.android.bargain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebViewConfigModule_ProvidesRecipeTabUrlFactory implements Factory<String> {
  private final WebViewConfigModule module;

  private WebViewConfigModule_ProvidesRecipeTabUrlFactory(WebViewConfigModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return providesRecipeTabUrl(module);
  }

  public static WebViewConfigModule_ProvidesRecipeTabUrlFactory create(WebViewConfigModule module) {
    return new WebViewConfigModule_ProvidesRecipeTabUrlFactory(module);
  }

  public static String providesRecipeTabUrl(WebViewConfigModule instance) {
    // A null URL from the module fails here with NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.providesRecipeTabUrl());
  }
}
