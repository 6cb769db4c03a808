/*
 * Supplies the list of ImageRequestConfig values that LeafletViewerModule builds from a Context.
 * create pairs a module instance with a Context provider. Each get call pulls a Context from that
 * provider and runs the module method through the static helper, which rejects a null result.
 * Nothing is cached, so every get call asks the module again.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.di;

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
    "javax.inject.Named"
})
@DaggerGenerated
public final class LeafletViewerModule_ProvidesPublisherContentImageRequestConfigFactory implements Factory<List<ImageRequestConfig>>
{
  private final LeafletViewerModule module;

  private final Provider<Context> contextProvider;

  // Private, so create is the only way to build this factory.
  private LeafletViewerModule_ProvidesPublisherContentImageRequestConfigFactory(LeafletViewerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LeafletViewerModule_ProvidesPublisherContentImageRequestConfigFactory create(LeafletViewerModule module, Provider<Context> contextProvider) {
    return new LeafletViewerModule_ProvidesPublisherContentImageRequestConfigFactory(module, contextProvider);
  }

  // Static so the same module call and null check can be used without a factory instance.
  public static List<ImageRequestConfig> providesPublisherContentImageRequestConfig(
      LeafletViewerModule instance, Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPublisherContentImageRequestConfig(context));
  }

  @Override
  public List<ImageRequestConfig> get()
  {
    // The Context is fetched at call time rather than at construction, so the provider is
    // consulted only when a list is requested.
    return providesPublisherContentImageRequestConfig(module, contextProvider.get());
  }
}
