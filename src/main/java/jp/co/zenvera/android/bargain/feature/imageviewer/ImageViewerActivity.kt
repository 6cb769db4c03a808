/*
 * Full-screen viewer for a single image whose URL arrives as an intent extra. Callers build the
 * intent through createIntent, which keeps the extra keys private. onCreate sets up edge-to-edge
 * system bars and hands the URL to ImageViewerScreen inside the theme. onResume can also push the
 * window to maximum brightness.
 */
package jp.co.zenvera.android.bargain.feature.imageviewer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.toArgb
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.feature.imageviewer.ui.ImageViewerScreen
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme

class ImageViewerActivity : BaseActivity() {

    /**
     * Read lazily on first composition. requireNotNull throws if the activity was started without
     * the URL extra, so any launch that bypasses createIntent crashes here.
     */
    private val imageUrl by lazy {
        requireNotNull(intent.getStringExtra(EXTRA_KEY_IMAGE_URL))
    }
    /**
     * A missing extra reads as false, which leaves the system brightness untouched.
     */
    private val isBright by lazy { intent.getBooleanExtra(EXTRA_KEY_IS_BRIGHT, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate. The transparent dark-style status bar draws light icons over
        // the image.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(ZenveraPalette.tint26.toArgb())
        )
        super.onCreate(savedInstanceState)
        setContent {
            ZenveraTheme {
                ImageViewerScreen(imageUrl = imageUrl)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Show the image at full screen brightness when requested
        if (isBright) {
            window.apply {
                // Assigning attributes back to the window is what makes it apply the new
                // brightness. The value 1.0f is the top of the 0 to 1 range.
                attributes = attributes.apply {
                    screenBrightness = 1.0f
                }
            }
        }
    }

    companion object {
        private const val EXTRA_KEY_IMAGE_URL = "image_url"
        private const val EXTRA_KEY_IS_BRIGHT = "is_bright"
        /**
         * isBright defaults to false, so callers that only pass a URL get normal brightness.
         */
        fun createIntent(context: Context, imageUrl: String, isBright: Boolean = false): Intent {
            return Intent(context, ImageViewerActivity::class.java).apply {
                putExtra(EXTRA_KEY_IMAGE_URL, imageUrl)
                putExtra(EXTRA_KEY_IS_BRIGHT, isBright)
            }
        }
    }
}
