/*
 * Shows a video player, with a thumbnail image and overlay that cover it when playback isn't
 * possible. The auto-play level arrives through setAutoPlayLevel, which is also bound to the
 * VideoPreviewAutoPlayLevel attribute. It checks the network and then shows or hides the player
 * view. The player setter and the auto-play state changes both resync the thumbnail. After each
 * change, the thumbnail is visible when no player is attached or the player view isn't visible.
 */
package jp.co.zenvera.android.bargain.ui.androidview.widget

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import jp.co.zenvera.android.bargain.model.enums.VideoAutoPlayLevel
import jp.co.zenvera.android.bargain.ui.R
import jp.co.zenvera.android.bargain.ui.androidview.bindingadapter.setImageUrl
import jp.co.zenvera.android.common.extension.setGone
import jp.co.zenvera.android.common.extension.setVisible

/**
 * 広告動画のプレビューを表示するためのView
 */

@BindingMethods(
    BindingMethod(
        type = CommercialVideoPreviewView::class,
        attribute = "VideoPreviewAutoPlayLevel",
        method = "setAutoPlayLevel"
    )
)
class CommercialVideoPreviewView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    val playerView: PlayerView
    private val thumbnail: SimpleDraweeView
    private val thumbnailOverlay: View

    /**
     * Setting the player also resyncs the thumbnail, which shows while no player is attached or auto-play is off.
     */
    var player: Player?
        get() = playerView.player
        set(value) {
            playerView.player = value
            updateThumbnailVisibility()
        }

    init {
        // The views looked up below come from this inflated layout, so inflation must come first.
        LayoutInflater.from(context).inflate(R.layout.c, this)
        playerView = findViewById(R.id.f)
        thumbnail = findViewById(R.id.j)
        thumbnailOverlay = findViewById(R.id.e)
        // Starts in the auto-play state; with no player attached yet, the thumbnail stays visible.
        setAutoPlayState(true)
    }

    private fun updateThumbnailVisibility() {
        if (player == null || playerView.visibility != View.VISIBLE) {
            thumbnail.setVisible()
            thumbnailOverlay.setVisible()
        } else {
            thumbnail.setGone()
            thumbnailOverlay.setGone()
        }
    }

    fun setAutoPlayLevel(level: VideoAutoPlayLevel?) {
        // A null level leaves the current state unchanged.
        level ?: return
        setAutoPlayState(shouldAutoPlay(context, level))
    }

    private fun setAutoPlayState(shouldAutoPlay: Boolean) {
        when (shouldAutoPlay) {
            true -> {
                playerView.setVisible()
                updateThumbnailVisibility()
            }

            false -> {
                playerView.setGone()
                // Shown directly rather than through updateThumbnailVisibility; that method would
                // give the same result, since the player view is now gone.
                thumbnail.setVisible()
                thumbnailOverlay.setVisible()
            }
        }
    }

    fun setThumbnailImageUrl(url: String) {
        thumbnail.setImageUrl(imageUrl = url)
    }

    companion object {
        /**
         * CELLULAR always plays, WIFI plays only when a Wi-Fi network is available, and null or
         * any other level never plays.
         */
        fun shouldAutoPlay(context: Context, level: VideoAutoPlayLevel?) = when (level) {
            VideoAutoPlayLevel.CELLULAR -> true
            VideoAutoPlayLevel.WIFI -> context.isWifiAvailable()
            else -> false
        }

        private fun Context.isWifiAvailable(): Boolean {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Keeps only networks that offer internet and are validated, then requires Wi-Fi
            // transport on at least one of them.
            return cm.allNetworks
                .mapNotNull { cm.getNetworkCapabilities(it) }
                .filter {
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                }.any { it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) }
        }
    }
}
