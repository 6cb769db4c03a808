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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommercialDetailVideoModule_ProvidesExoplayerFactory implements Factory<ExoPlayer> {
  private Provider<Context> contextProvider;

  private Provider<RenderersFactory> factoryProvider;

  private Provider<TrackSelector> selectorProvider;

  @Override
  public ExoPlayer get() {
    // Context, renderers factory and track selector are requested in that order on every call.
    // Nothing here caches the player, so each get() may create another ExoPlayer.
    return newInstance(contextProvider.get(), factoryProvider.get(), selectorProvider.get());
  }

  /**
   * Static entry point; callers already holding the three dependencies pass them in the module
   * method's parameter order.
   */
  public static ExoPlayer newInstance(Context context, RenderersFactory factory,
      TrackSelector selector) {
    return (ExoPlayer) Preconditions.checkNotNullFromProvides(CommercialDetailVideoModule.INSTANCE.providesExoplayer(context, factory, selector));
  }
}
