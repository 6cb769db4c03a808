/*
 * Shows a leaflet product viewer that first shows a single image, loaded with Coil into a plain
 * ImageView, and then shows a Compose screen once the enter transition ends. The image is hidden
 * one second after that. The Compose content takes its state from the view model. Shop clicks and
 * "see more leaflets" clicks go to the injected navigation provider, and each click is logged.
 * createIntent builds the Intent that launches the screen, with three extras.
 */
package jp.co.zenvera.android.bargain.feature.leafletproductviewer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.ui.graphics.toArgb
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.databinding.ActivityLeafletProductViewerBinding
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerContent
import jp.co.zenvera.android.bargain.feature.leafletproductviewer.ui.LeafletProductViewerViewModel
import jp.co.zenvera.android.bargain.log.log.leafletviewer.WatchItemsViewerLog
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.color.ZenveraPalette
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LeafletProductViewerActivity : Hilt_LeafletProductViewerActivity() {

    @Inject
    lateinit var navigationProvider: LeafletProductViewerNavigationProvider

    private val viewModel: LeafletProductViewerViewModel by viewModels()

    /**
     * The binding is lazy, so the content view is set on first access, which happens in onCreate
     * after super.onCreate.
     */
    private val binding by lazy<ActivityLeafletProductViewerBinding> {
        DataBindingUtil.setContentView(this, R.layout.activityLeafletProductViewer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val backgroundColor = ZenveraPalette.tint26.toArgb()

        // This runs before the binding sets the content view. The status bar is transparent and
        // the navigation bar takes the palette background color.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.dark(backgroundColor),
        )
        super.onCreate(savedInstanceState)

        binding.imageView.run {
            lifecycleScope.launch {
                try {
                    val loader = context.imageLoader
                    val request = ImageRequest.Builder(context)
                        .data(viewModel.initialImageUrl)
                        .allowHardware(false)
                        .build()
                    // Both casts throw if the request fails, which yields a non-success result, or
                    // if it returns a drawable that is not a bitmap. The catch swallows either
                    // case and leaves the ImageView empty.
                    val result = loader.execute(request) as SuccessResult
                    setImageBitmap((result.drawable as BitmapDrawable).bitmap)
                } catch (e: Exception) {
                    // The placeholder image is left empty when loading fails.
                }
            }
        }

        // The navigation calls are extension functions on this activity, so they need
        // `with(navigationProvider)` to be in scope. Each click then logs the shop id, plus the
        // leaflet id for the leaflets click.
        binding.composeView.setContent {
            ZenveraTheme {
                LeafletProductViewerContent(
                    viewModel = viewModel,
                    onClickClose = this::finish,
                    onClickShop = {
                        with(navigationProvider) {
                            navigateToShop(shopId = it.id, chainAndShopName = it.displayName)
                        }
                        WatchItemsViewerLog.logClickShopPage(it.id)
                    },
                    onClickSeeMoreLeaflets = {
                        with(navigationProvider) {
                            navigateToProduct(leafletProduct = it)
                        }
                        WatchItemsViewerLog.logClickLeafletViewer(it.shop.id, it.leafletId)
                    }
                )
            }
        }
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()

        // The Compose view becomes visible at once, while the ImageView stays for another 1000 ms.
        // The two overlap for one second before the image is removed from layout.
        lifecycleScope.launch {
            delay(1000L)
            binding.imageView.visibility = View.GONE
        }

        binding.composeView.visibility = View.VISIBLE
    }

    companion object {

        fun createIntent(
            context: Context,
            watchItemId: Int,
            leafletProductId: String,
            leafletProductImageUrl: String,
        ): Intent {
            // Whatever reads these extras must use these exact key strings.
            return Intent(context, LeafletProductViewerActivity::class.java).apply {
                putExtra("watchItemId", watchItemId)
                putExtra("initialLeafletProductId", leafletProductId)
                putExtra("initialLeafletProductImageURL", leafletProductImageUrl)
            }
        }
    }
}
