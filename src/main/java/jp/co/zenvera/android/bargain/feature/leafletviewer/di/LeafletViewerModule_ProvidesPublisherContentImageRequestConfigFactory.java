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
@QualifierMetadata
@DaggerGenerated
public final class LeafletViewerModule_ProvidesPublisherContentImageRequestConfigFactory implements Factory<List<ImageRequestConfig>>
{
  private LeafletViewerModule module;

  private Provider contextProvider;

  public static List providePublisherContentImageRequestConfig(LeafletViewerModule instance,
    Context context)
  {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned as a raw List.
    return (List) Preconditions.checkNotNullFromProvides(instance.getImageRequestConfigs(context));
  }

  @Override
  public List get()
  {
    // Nothing is cached here; every get asks the module again.
    return providePublisherContentImageRequestConfig(module, (Context) contextProvider.get());
  }
}
