/*
 * Hosts the home screen's pager of tabs, which is fed by the view model's tab list, together with
 * its top bar, progress and error views and a Compose bottom bar. onViewCreated binds the layout
 * and wires the pager, the tab mediator and the click callbacks. observeViewModel then maps each
 * LiveData onto a view and passes router events on. Page changes flow back into the view model's
 * selectedTab. A scroll request for a shop whose tab is not loaded yet is held and retried when
 * tabs arrive. Binding and adapter references live only between onViewCreated and onDestroyView.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.co.zenvera.android.bargain.adjust.AdjustManager
import jp.co.zenvera.android.bargain.adjust.Event
import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.legacy.databinding.FragmentHomeBinding
import jp.co.zenvera.android.bargain.legacy.databinding.ViewTopTabBinding
import jp.co.zenvera.android.bargain.legacy.databinding.ViewTopTabShopBinding
import jp.co.zenvera.android.bargain.model.ShopFrontTabType
import jp.co.zenvera.android.bargain.top.components.ShopFrontFloatingBar
import jp.co.zenvera.android.bargain.top.components.ShopFrontSnackBar
import jp.co.zenvera.android.bargain.ui.androidview.setProgressVisible
import jp.co.zenvera.android.bargain.ui.composable.common.memo.MemoFab
import jp.co.zenvera.android.bargain.ui.designsystem.components.avatar.ZenveraAvatarState
import jp.co.zenvera.android.bargain.ui.designsystem.tokens.theme.ZenveraTheme

import java.lang.reflect.Field

/**
 * Home tab: the Top tab, one tab per followed shop and the server's web-view tabs in a pager, the
 * information button with its unread badge, and the memo FAB or shop-front bar at the bottom.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home), HomeContract.View {

    @Inject
    lateinit var adjustManager: AdjustManager

    @Inject
    lateinit var router: HomeContract.Router

    /**
     * Typed as the contract but created as HomeViewModel, scoped to this fragment.
     */
    private val viewModel: HomeContract.ViewModel by viewModels<HomeViewModel>()

    /**
     * Held only while the view exists and cleared in onDestroyView, so later uses go through safe
     * calls.
     */
    private var binding: FragmentHomeBinding? = null

    private var pagerAdapter: HomeViewPagerAdapter? = null

    /**
     * A shop asked for before its tab exists; it is scrolled to once the tabs arrive.
     */
    private var pendingShop: Pair<Long, Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the fragment lifecycle rather than the view lifecycle, so the view model
        // gets events for the fragment's whole life.
        lifecycle.addObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireNotNull fails at once if the view was not inflated from a data-binding layout.
        val binding = requireNotNull(DataBindingUtil.bind<FragmentHomeBinding>(view))
        this.binding = binding
        binding.setViewModel(viewModel)
        // Lets the layout's LiveData bindings update in step with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Uses childFragmentManager and the view lifecycle, so page fragments belong to this
        // fragment and follow its current view.
        val adapter = HomeViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        // Triples the drag distance needed before the pager starts a horizontal swipe; see
        // setSwipeSensitivity.
        applySwipeSensitivity(binding.viewPager, 3)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val item = adapter.getTabItemAt(position) ?: return@TabLayoutMediator
            // The Top tab gets a label-only view, and every other tab item also shows its logo
            // state.
            tab.customView = if (item is TabItemViewState.TopTab) {
                ViewTopTabBinding.inflate(layoutInflater, binding.tabLayout, false).apply {
                    label.text = item.getTitle(requireContext())
                }.root
            } else {
                ViewTopTabShopBinding.inflate(layoutInflater, binding.tabLayout, false).apply {
                    setState(item.logoViewState)
                    label.text = item.getTitle(requireContext())
                }.root
            }
            // the label is the custom view's text1, which the tab layout fills with the tab's text
            tab.text = item.getTitle(requireContext())
        }.attach()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the view model's selected page in step with both swipes and programmatic
                // moves.
                viewModel.selectedTab.value = position
                if (adapter.getTabItemAt(position) is TabItemViewState.ShopTab) {
                    adjustManager.trackEvent(Event.SHOP_PAGE_PV)
                }
            }
        })

        binding.topBar.onClickInformationIcon = viewModel::goToInformationList
        binding.topBar.onClickMenuIcon = viewModel::goToSetting
        binding.errorView.onClickRetryButton = viewModel::onBackPressed
        // The bottom bar is Compose content hosted inside the view layout and themed by
        // ZenveraTheme.
        binding.composeView.setContent {
            ZenveraTheme {
                BottomBar()
            }
        }
        observeViewModel(binding, adapter)
    }

    private fun observeViewModel(binding: FragmentHomeBinding, adapter: HomeViewPagerAdapter) {
        viewModel.tabs.observe(viewLifecycleOwner) { tabs ->
            tabs ?: return@observe
            adapter.setTabItems(tabs)
            // Retries a stored scroll request now that shop tabs may exist; scrollToShop clears
            // the request on success or keeps it otherwise.
            pendingShop?.let { (shopId, smoothScroll) -> scrollToShop(shopId, smoothScroll) }
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressFrame.setProgressVisible(isLoading == true)
        }
        viewModel.loadError.observe(viewLifecycleOwner) { error ->
            if (error == null) binding.errorView.hide() else binding.errorView.showError(error)
        }
        viewModel.hasUnreadMail.observe(viewLifecycleOwner) { hasUnread ->
            binding.topBar.setIsShowBadge(hasUnread == true)
        }
        viewModel.routerEvent.observe(viewLifecycleOwner) { action ->
            action ?: return@observe
            // with(router) supplies the router as receiver, so its Fragment.route extension can be
            // called on this fragment.
            with(router) { route(action) }
        }
    }

    @androidx.compose.runtime.Composable
    private fun BottomBar() {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Reading State.value here makes Compose recompose the bar whenever the view model
            // changes the mode.
            when (val state = viewModel.bottomBarState.value) {
                // The FAB passes the pager's current page, or 0 once the view is gone.
                BottomBarState.ShowMemoFab -> MemoFab(
                    onClick = { viewModel.goToMemoList(binding?.viewPager?.currentItem ?: 0) },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(16.dp),
                )

                is BottomBarState.ShowShopFrontBar -> {
                    // Shop data from the shop-front type fills the bar; tapping the bar opens that
                    // shop front on its information tab.
                    val shop = state.shopFrontType.shop
                    ShopFrontFloatingBar(
                        modifier = Modifier,
                        onClick = { viewModel.openShopFront(shop.id, ShopFrontTabType.INFORMATION) },
                        avatarState = ZenveraAvatarState.fromShop(shop, ZenveraAvatarState.Sizes.SIZE_40),
                        name = shop.displayName,
                        title = shop.chainName,
                        onClickCloseBanner = viewModel::onClickCloseShopFrontBanner,
                    )
                }

                BottomBarState.ShowShopFrontSnackBar -> ShopFrontSnackBar(
                    modifier = Modifier,
                    onClickGotoSetting = viewModel::goToSetting,
                )
            }
        }
    }

    override fun onDestroyView() {
        // Both are dropped before super so no view-bound object outlives the view; the adapter
        // goes too, since it is tied to the old view lifecycle.
        binding = null
        pagerAdapter = null
        super.onDestroyView()
    }

    override fun scrollToTop() {
        // Jumps without animation; does nothing while there is no view.
        binding?.viewPager?.setCurrentItem(0, false)
    }

    override fun scrollToShop(shopId: Long, smoothScroll: Boolean) {
        // Gives -1 when the adapter is gone or the shop has no tab yet.
        val index = pagerAdapter?.indexOfShopTab(shopId) ?: -1
        if (index < 0) {
            // For example, a shop id not yet in the tab list is stored with its smoothScroll flag
            // and replayed by the tabs observer.
            pendingShop = shopId to smoothScroll
            return
        }
        pendingShop = null
        binding?.viewPager?.setCurrentItem(index, smoothScroll)
    }

    companion object {
        fun newInstance() = HomeFragment()
    }
}

/**
 * Public entry point to the reflection helper below.
 */
fun applySwipeSensitivity(pager: ViewPager2, sensitivity: Int) {
    pager.setSwipeSensitivity(sensitivity)
}

/**
 * Reaches ViewPager2's internal RecyclerView by reflection and multiplies its touch slop, the
 * distance a drag must travel before scrolling starts. A slop of 8 px with a factor of 3 becomes
 * 24 px, so short or slanted drags stay with the page's own views. The helper depends on the
 * private field names mRecyclerView and mTouchSlop; getDeclaredField throws NoSuchFieldException
 * if a field is absent.
 */
private fun ViewPager2.setSwipeSensitivity(sensibility: Int) {
    // 内部のmRecyclerViewのfield取得
    val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true

    // mRecyclerView取得
    val recyclerView: RecyclerView = recyclerViewField.get(this) as RecyclerView

    // mTouchSlopのfield取得
    val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true

    // 現在のtouchSlop値を取得
    val currentTouchSlop: Int = touchSlopField.get(recyclerView) as Int

    // 掛け率を適用
    val newTouchSlop: Int = currentTouchSlop * sensibility

    // Set the new touchSlop value to the RecyclerView's private field
    touchSlopField.set(recyclerView, newTouchSlop)
}
