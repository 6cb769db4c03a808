/*
 * Shows a commercial video list item by inflating a data-binding layout inside Compose and tying
 * its video player to the host lifecycle. One remembered player manager is shared by the lifecycle
 * observer, the click listener and the player view. On resume it is asked for a player for
 * preview, on pause it gets attachViewModel, and on dispose the observer is removed and
 * releasePlayer is called.
 */
package jp.co.zenvera.android.bargain.feature.shoptop.ui.items.commercialvideo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import jp.co.zenvera.android.bargain.feature.shoptop.databinding.ListItemShopTopCommercialVideoBinding
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoPlayerManager
import jp.co.zenvera.android.bargain.feature.shoptop.item.commercialvideo.ShopTopCommercialVideoViewModel

@Composable
fun CommercialVideoItem(
    preview: ShopTopCommercialVideoViewModel,
    modifier: Modifier = Modifier
) {

    val context = LocalContext.current

    val lifecycle = LocalLifecycleOwner.current

    // Remembered without keys, so the manager built with the first context stays in use even when
    // preview changes on recomposition.
    val playerManager = remember {
        mutableStateOf(ShopTopCommercialVideoPlayerManager(context))
    }

    // Keyed on Unit, the effect runs once each time the item enters composition, so the observer
    // and onDispose keep the preview from that first run rather than later ones.
    DisposableEffect(Unit) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // 画面に戻ってきたとき
                    playerManager.value.getOrCreatePlayer(preview)
                }
                Lifecycle.Event.ON_PAUSE -> {
                    playerManager.value.attachViewModel(preview)
                }
                else -> Unit
            }
        }
        // 画面遷移やアプリから戻ってきたときに preview の停止 or 再開を制御する
        lifecycle.lifecycle.addObserver(lifecycleObserver)

        // 当該アイテム内で最後に呼ばれる処理
        onDispose {
            // The observer is removed before the release, so lifecycle events that arrive
            // afterwards no longer reach the manager for this item.
            lifecycle.lifecycle.removeObserver(lifecycleObserver)
            // Player 破棄
            playerManager.value.releasePlayer(preview)
        }
    }

    AndroidViewBinding(
        factory = { inflater, parent, attachToParent ->
            ListItemShopTopCommercialVideoBinding.inflate(
                inflater,
                parent,
                attachToParent
            ).also { binding ->
                // The view model is set first: a started lifecycle owner runs the bindings at once.
                binding.setViewModel(preview)
                binding.lifecycleOwner = lifecycle

                // 全体をクリック
                binding.root.setOnClickListener {
                    // detachViewModel runs before notifyClick, so the manager has already handled
                    // the detach when the click is passed on.
                    playerManager.value.detachViewModel(preview)
                    // クリックを通知する
                    preview.notifyClick()
                }

                binding.previewView.player = playerManager.value.getOrCreatePlayer(preview)

            }
        },
        modifier = modifier,
        update = {
            // viewModel 更新時のみ実行される
            setViewModel(preview)
        }
    )
}
