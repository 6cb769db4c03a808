// Stand-in for the Brightcove Player SDK's video view (com.brightcove.player.view), which no
// registry serves: the platform VideoView plays the added video (start, pause and the media
// controller come from VideoView).
package com.brightcove.player.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.VideoView
import com.brightcove.player.model.Video

class BrightcoveExoPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : VideoView(context, attrs) {
    /** Sets the video to play next. */
    fun add(video: Video) {
        setVideoURI(Uri.parse(video.url))
    }
}
