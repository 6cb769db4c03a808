/*
 * Supplies the ExoPlayer used for video detail playback through Hilt, together with the renderers
 * factory and track selector it is built from. Hilt resolves the factory and the selector first,
 * then passes both into the player builder. All three are ViewModel-scoped, so each ViewModel gets
 * one shared instance of each.
 */
package jp.co.zenvera.android.bargain.feature.commercialvideodetail.ui.di

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
object CommercialDetailVideoModule {

    @ViewModelScoped
    @Provides
    fun providesExoPlayerRenderersFactory(@ApplicationContext context: Context): RenderersFactory {
        // Forces asynchronous MediaCodec buffer queueing instead of leaving the choice to the
        // library default.
        return DefaultRenderersFactory(context).forceEnableMediaCodecAsynchronousQueueing()
    }

    @ViewModelScoped
    @Provides
    fun providesExoPlayerTrackSelector(@ApplicationContext context: Context): TrackSelector {
        return DefaultTrackSelector(context).apply {
            // Caps video track selection at 640×360, so larger renditions are passed over when a
            // track within that size is available.
            setParameters(buildUponParameters().setMaxVideoSize(640, 360))
        }
    }

    @Provides
    @ViewModelScoped
    fun providesExoplayer(
        @ApplicationContext context: Context,
        renderersFactory: RenderersFactory,
        trackSelector: TrackSelector
    ): ExoPlayer = ExoPlayer.Builder(context, renderersFactory)
        .setTrackSelector(trackSelector)
        .build()
}
