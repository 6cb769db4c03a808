package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.di;

import android.content.Context;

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
public final class CommercialDetailVideoModule_ProvidesExoPlayerTrackSelectorFactory implements Factory<TrackSelector> {
  private Provider<Context> contextProvider;

  @Override
  public TrackSelector get() {
    // A context is requested on every call, and nothing here caches the result, so each get() may
    // yield a distinct track selector.
    return newInstance(contextProvider.get());
  }

  /**
   * Builds nothing itself; the track selector comes from CommercialDetailVideoModule.INSTANCE, and
   * the result is cast to TrackSelector.
   */
  public static TrackSelector newInstance(Context context) {
    return (TrackSelector) Preconditions.checkNotNullFromProvides(CommercialDetailVideoModule.INSTANCE.providesExoPlayerTrackSelector(context));
  }
}
