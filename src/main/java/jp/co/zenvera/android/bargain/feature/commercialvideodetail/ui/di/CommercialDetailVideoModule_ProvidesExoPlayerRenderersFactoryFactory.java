/*
 * Dagger factory for the RenderersFactory used by the commercial video detail player, scoped to
 * the view model and fed the application context. get reads the context from its provider and
 * hands it to CommercialDetailVideoModule.INSTANCE, and the result is null-checked before it is
 * returned.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.di;

import android.content.Context;

import com.google.android.exoplayer2.RenderersFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommercialDetailVideoModule_ProvidesExoPlayerRenderersFactoryFactory implements Factory<RenderersFactory> {
  private final Provider<Context> contextProvider;

  private CommercialDetailVideoModule_ProvidesExoPlayerRenderersFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RenderersFactory get() {
    // Builds a new renderers factory on every call; any reuse comes from the container's scoping.
    return providesExoPlayerRenderersFactory(contextProvider.get());
  }

  public static CommercialDetailVideoModule_ProvidesExoPlayerRenderersFactoryFactory create(Provider<Context> contextProvider) {
    return new CommercialDetailVideoModule_ProvidesExoPlayerRenderersFactoryFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so consumers never receive
   * a null renderers factory.
   */
  public static RenderersFactory providesExoPlayerRenderersFactory(Context context) {
    return Preconditions.checkNotNullFromProvides(CommercialDetailVideoModule.INSTANCE.providesExoPlayerRenderersFactory(context));
  }
}
