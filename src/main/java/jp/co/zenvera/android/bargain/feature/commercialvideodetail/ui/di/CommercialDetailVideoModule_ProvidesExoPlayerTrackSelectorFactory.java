/*
 * Dagger factory for the TrackSelector used by the commercial video detail player, scoped to the
 * view model and fed the application context. get reads the context from its provider and passes
 * it to CommercialDetailVideoModule.INSTANCE, and the result is null-checked before it is
 * returned.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.di;

import android.content.Context;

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
public final class CommercialDetailVideoModule_ProvidesExoPlayerTrackSelectorFactory implements Factory<TrackSelector> {
  private final Provider<Context> contextProvider;

  private CommercialDetailVideoModule_ProvidesExoPlayerTrackSelectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackSelector get() {
    // Builds a new track selector on every call; any reuse comes from the container's scoping.
    return providesExoPlayerTrackSelector(contextProvider.get());
  }

  public static CommercialDetailVideoModule_ProvidesExoPlayerTrackSelectorFactory create(Provider<Context> contextProvider) {
    return new CommercialDetailVideoModule_ProvidesExoPlayerTrackSelectorFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so consumers never receive
   * a null track selector.
   */
  public static TrackSelector providesExoPlayerTrackSelector(Context context) {
    return Preconditions.checkNotNullFromProvides(CommercialDetailVideoModule.INSTANCE.providesExoPlayerTrackSelector(context));
  }
}
