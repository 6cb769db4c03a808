/*
 * Hosts the browse-products Compose screen inside a Fragment and routes each of the screen's
 * callbacks to a navigation extension function of the injected provider. onCreateView finds the
 * bottom navigation bar in the host activity by the injected id. It builds a ComposeView themed
 * with ZenveraTheme and attaches a nested-scroll behavior so the bar follows the screen's
 * scrolling. selectWatchItem lets outside callers push a position into the view model's channel.
 * Hilt must have injected the provider and the id before onCreateView runs, because the method
 * uses both.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import jp.co.zenvera.android.bargain.common.ui.deprecated.rememberBottomNavigationViewBehavior
import jp.co.zenvera.android.bargain.di.DebugMenuItemId
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.BrowseProductsScreen
import jp.co.zenvera.android.bargain.feature.browseproducts.ui.BrowseProductsViewModel
import jp.co.zenvera.android.bargain.tokubaidesignsystem.tokens.theme.ZenveraTheme
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class BrowseProductsFragment : Hilt_BrowseProductsFragment() {

    /**
     * Its members are extension functions, so they can only be called inside
     * with(navigationProvider), as the callbacks below do.
     */
    @Inject lateinit var navigationProvider: BrowseProductsNavigationProvider

    /**
     * The id of the bar in the activity's layout, supplied under the DebugMenuItemId qualifier.
     * lateinit is not allowed on Int, so the field starts at 0 until injection replaces it.
     */
    @IdRes
    @JvmField @Inject @field:DebugMenuItemId var bottomNavigationViewId: Int = 0

    /**
     * Scoped to this fragment and created lazily on first access.
     */
    private val viewModel: BrowseProductsViewModel by viewModels()

    /**
     * 選択されたウォッチアイテムの位置をViewModelへ送信する
     */
    fun selectWatchItem(position: Int) {
        // send is a suspending call, so it needs a coroutine. If the channel cannot accept the
        // value, the coroutine waits, and lifecycleScope cancels it when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel
                .selectWatchItemChannel
                .send(position)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Looked up in the activity rather than this fragment's view because the bar belongs to
        // the activity. If the layout has no such id, findViewById returns null.
        val bottomNavigationView = requireActivity().findViewById<BottomNavigationView>(bottomNavigationViewId)
        return ComposeView(requireContext()).apply {
            setContent {
                ZenveraTheme {
                    val density = LocalDensity.current
                    // remember computes the start value once, as the visible part of the bar:
                    // height 56 with translationY 20 gives 36.
                    var bottomNavigationViewHeightScrollOffset by remember {
                        mutableFloatStateOf(bottomNavigationView.height - bottomNavigationView.translationY)
                    }
                    BrowseProductsScreen(
                        onBack = {
                            with(navigationProvider) {
                                requireActivity().openHome()
                            }
                        },
                        onClickLeafletProduct = {
                            with(navigationProvider) {
                                // The explicit label is needed because inside with, this refers to
                                // the provider rather than the fragment.
                                this@BrowseProductsFragment.openProductDetail(
                                    leafletProduct = it,
                                )
                            }
                        },
                        onClickShop = { shopModel ->
                            with(navigationProvider) {
                                this@BrowseProductsFragment.openShop(
                                    shopId = shopModel.id,
                                    chainAndShopName = shopModel.displayName,
                                )
                            }
                        },
                        onClickFontAwesome = {
                            with(navigationProvider) {
                                // Opens a fixed license page, as does the CC BY callback below.
                                this@BrowseProductsFragment.openExternalUrl(
                                    url = "https://fontawesome.com/license/free",
                                )
                            }
                        },
                        onClickCCBY = {
                            with(navigationProvider) {
                                this@BrowseProductsFragment.openExternalUrl(
                                    url = "https://creativecommons.org/licenses/by/4.0/deed.ja",
                                )
                            }
                        },
                        onClickSearchNearbyShops = {
                            with(navigationProvider) {
                                requireActivity().openCart()
                            }
                        },
                        onClickGoToLocationSettings = {
                            with(navigationProvider) {
                                requireActivity().openMyPage()
                            }
                        },
                        modifier = Modifier
                            .nestedScroll(
                                rememberBottomNavigationViewBehavior(
                                    bottomNav = bottomNavigationView!!,
                                    // 高さからスクロール量を引いた値を保持する
                                    onTranslationYChanged = { height, offset ->
                                        bottomNavigationViewHeightScrollOffset = height - offset
                                    },
                                ),
                            ),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    companion object {
        /**
         * No arguments Bundle is set, so the fragment needs no launch parameters.
         */
        fun newInstance(): BrowseProductsFragment {
            return BrowseProductsFragment()
        }
    }
}
