/*
 * Dagger factory for the view-model-scoped ExoPlayer of the commercial video detail screen. get
 * pulls an application context, a RenderersFactory and a TrackSelector from their providers, in
 * that order. It passes them to CommercialDetailVideoModule.INSTANCE.providesExoplayer and rejects
 * a null result. The last two arguments are the same types that the module's own renderers and
 * track-selector methods supply.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.di;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ViewModelScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CommercialDetailVideoModule_ProvidesExoplayerFactory implements Factory<ExoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<RenderersFactory> renderersFactoryProvider;

  private final Provider<TrackSelector> trackSelectorProvider;

  private CommercialDetailVideoModule_ProvidesExoplayerFactory(Provider<Context> contextProvider, Provider<RenderersFactory> renderersFactoryProvider, Provider<TrackSelector> trackSelectorProvider) {
    this.contextProvider = contextProvider;
    this.renderersFactoryProvider = renderersFactoryProvider;
    this.trackSelectorProvider = trackSelectorProvider;
  }

  @Override
  public ExoPlayer get() {
    // This method builds a new player on each call. Sharing one player per view model relies on
    // the container caching the result under the view-model scope.
    return providesExoplayer(contextProvider.get(), renderersFactoryProvider.get(), trackSelectorProvider.get());
  }

  public static CommercialDetailVideoModule_ProvidesExoplayerFactory create(Provider<Context> contextProvider, Provider<RenderersFactory> renderersFactoryProvider, Provider<TrackSelector> trackSelectorProvider) {
    return new CommercialDetailVideoModule_ProvidesExoplayerFactory(contextProvider, renderersFactoryProvider, trackSelectorProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so the view model's player
   * argument is never null.
   */
  public static ExoPlayer providesExoplayer(
      Context context, RenderersFactory renderersFactory, TrackSelector trackSelector) {
    return Preconditions.checkNotNullFromProvides(CommercialDetailVideoModule.INSTANCE.providesExoplayer(context, renderersFactory, trackSelector));
  }
}
