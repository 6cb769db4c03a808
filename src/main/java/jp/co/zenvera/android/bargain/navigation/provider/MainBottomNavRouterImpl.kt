/*
 * Switches the main screen's bottom tabs by swapping fragments in R.id.content_frame and publishes
 * the chosen tab through a LiveData. Each show method first sets the selected menu. It then finds
 * its tab fragment by tag, or creates one, and hands it to navigateToTab. That method either runs
 * callbacks on a fragment already showing, or detaches the current content and attaches or adds
 * the target. Tab fragments are kept by tag, so a tab left earlier is reattached instead of
 * rebuilt until removeTabFragments clears all five.
 */
package jp.co.zenvera.android.bargain.navigation.provider

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import jp.co.zenvera.android.bargain.core.android.feature.base.BaseActivity
import jp.co.zenvera.android.bargain.couponlist.CouponListFragment
import jp.co.zenvera.android.bargain.feature.browseproducts.BrowseProductsFragment
import jp.co.zenvera.android.bargain.feature.recipestab.fragment.RecipesTabFragment
import jp.co.zenvera.android.bargain.legacy.R
import jp.co.zenvera.android.bargain.legacy.ui.main.BottomNavMenu
import jp.co.zenvera.android.bargain.legacy.ui.main.MainContract
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeContract
import jp.co.zenvera.android.bargain.legacy.ui.main.home.HomeFragment
import jp.co.zenvera.android.bargain.log.log.CouponListLog
import jp.co.zenvera.android.bargain.mapsearch.MapSearchFragment

internal class MainBottomNavRouterImpl : MainContract.BottomNavRouter {

    /**
     * The latest tab chosen. Every show method sets it before any fragment transaction, so
     * observers see the new tab even when the switch itself is deferred. MutableLiveData.setValue
     * must be called on the main thread.
     */
    private val selectedMenu = MutableLiveData<BottomNavMenu>()

    override fun getTabSelectionEvents(): MutableLiveData<BottomNavMenu> = selectedMenu

    /**
     * The tags under which each tab fragment is added and later looked up. A tab must keep the
     * same tag, or its show method would miss the existing fragment and add a second copy.
     */
    private object BottomNavFragmentTag {
        const val HOME = "home"
        const val RECIPES = "recipes"
        const val COUPON_LIST = "coupon_list"
        const val BROWSE_PRODUCTS = "browse_products"
        const val MAP_SEARCH = "map_search"
    }

    override fun BaseActivity.navigate(
        action: MainContract.BottomNavRouter.Action,
    ) {
        // ShowBrowseProducts opens the watch list with no item preselected. ShowCouponList passes
        // only the transition source.
        when (action) {
            is MainContract.BottomNavRouter.Action.ShowHome -> {
                showHome(
                    selectedShopId = action.selectedShopId,
                    smoothScroll = action.smoothScroll,
                )
            }

            is MainContract.BottomNavRouter.Action.ShowCouponList -> {
                showCouponList(action.transitionSource)
            }

            is MainContract.BottomNavRouter.Action.ShowBrowseProducts -> {
                showWatchList(initialWatchItemId = null)
            }

            is MainContract.BottomNavRouter.Action.ShowMapSearch -> {
                showMapSearch()
            }

            is MainContract.BottomNavRouter.Action.ShowRecipe -> {
                showRecipe()
            }
        }
    }

    /**
     * Removes, in one transaction, each tab fragment found under the five tags, skipping tags with
     * no fragment. executePendingTransactions applies the removal at once, so the next show call
     * finds nothing and builds a fresh fragment.
     */
    override fun BaseActivity.removeTabFragments() {
        doOnResume {
            supportFragmentManager.apply {
                beginTransaction().apply {
                    listOf(
                        BottomNavFragmentTag.HOME,
                        BottomNavFragmentTag.MAP_SEARCH,
                        BottomNavFragmentTag.BROWSE_PRODUCTS,
                        BottomNavFragmentTag.RECIPES,
                        BottomNavFragmentTag.COUPON_LIST,
                    ).forEach {
                        findFragmentByTag(it)?.also { fragment ->
                            remove(fragment)
                        }
                    }
                    commit()
                }

                executePendingTransactions()
            }
        }
    }

    /**
     * Unlike showHome, the scroll to top goes through onAfterSwitch, so it happens both when Home
     * is already showing and after it has just been attached.
     */
    override fun BaseActivity.showHomeAndScrollToTop() {
        getTabSelectionEvents().value = BottomNavMenu.HOME

        navigateToTab(
            target = (supportFragmentManager.findFragmentByTag(BottomNavFragmentTag.HOME) as? HomeFragment)
                ?: HomeFragment.newInstance(),
            tag = BottomNavFragmentTag.HOME,
            onAfterSwitch = {
                (it as? HomeContract.View)?.scrollToTop()
            },
        )
    }

    /**
     * If Home is already showing, onAttached scrolls it to the top at once and the shop scroll
     * follows. For example, shop 12 with smoothScroll true gives scrollToTop, then
     * scrollToShop(12, true). When Home is being attached, only the shop scroll runs. The shop
     * scroll is skipped if either parameter is null.
     */
    override fun BaseActivity.showHome(
        selectedShopId: Long?,
        smoothScroll: Boolean?,
    ) {
        getTabSelectionEvents().value = BottomNavMenu.HOME

        val fragment = (supportFragmentManager.findFragmentByTag(BottomNavFragmentTag.HOME) as? HomeFragment)
            ?: HomeFragment.newInstance()

        navigateToTab(
            target = fragment,
            tag = BottomNavFragmentTag.HOME,
            onAfterSwitch = {
                if (selectedShopId != null && smoothScroll != null) {
                    (it as? HomeContract.View)?.scrollToShop(selectedShopId, smoothScroll)
                }
            },
            onAttached = { fragment.scrollToTop() },
        )
    }

    override fun BaseActivity.showCouponList(
        transitionSource: CouponListLog.TransitionSource,
        isForceRecreate: Boolean,
    ) {
        getTabSelectionEvents().value = BottomNavMenu.COUPON_LIST

        // The removal runs synchronously before the lookup below, so findFragmentByTag returns
        // null and a new CouponListFragment replaces the old one, along with its state.
        if (isForceRecreate) {
            supportFragmentManager.apply {
                beginTransaction().apply {
                    findFragmentByTag(BottomNavFragmentTag.COUPON_LIST)?.also { remove(it) }

                    commit()
                }

                executePendingTransactions()
            }
        }

        val fragment: CouponListFragment = (
            supportFragmentManager.findFragmentByTag(
                BottomNavFragmentTag.COUPON_LIST,
            ) ?: CouponListFragment()
            ) as CouponListFragment

        // The source is set only on a list that is not attached: a new or detached one. A list
        // already on screen keeps its source; its noOp runs once it is attached.
        fragment.takeUnless { it.isAdded }?.setTransitionSource(transitionSource)

        navigateToTab(
            target = fragment,
            tag = BottomNavFragmentTag.COUPON_LIST,
            onAttached = { fragment.noOp() },
        )
    }

    /**
     * initialWatchItemId is applied only after the switch and only when non-null. The safe cast
     * skips it if the fragment under the tag is not a BrowseProductsFragment.
     */
    override fun BaseActivity.showWatchList(
        initialWatchItemId: Int?,
    ) {
        getTabSelectionEvents().value = BottomNavMenu.BROWSE_PRODUCTS

        navigateToTab(
            target = supportFragmentManager.findFragmentByTag(BottomNavFragmentTag.BROWSE_PRODUCTS)
                ?: BrowseProductsFragment.newInstance(),
            tag = BottomNavFragmentTag.BROWSE_PRODUCTS,
            onAfterSwitch = {
                if (initialWatchItemId != null) {
                    (it as? BrowseProductsFragment)?.selectWatchItem(initialWatchItemId)
                }
            },
        )
    }

    /**
     * If the fragment under the tag is not a MapSearchFragment, the safe cast drops it and a new
     * one is created with the main-menu factory.
     */
    override fun BaseActivity.showMapSearch() {
        getTabSelectionEvents().value = BottomNavMenu.MAP_SEARCH

        navigateToTab(
            target = supportFragmentManager.findFragmentByTag(BottomNavFragmentTag.MAP_SEARCH) as? MapSearchFragment
                ?: MapSearchFragment.newInstanceFromMainMenu(),
            tag = BottomNavFragmentTag.MAP_SEARCH,
        )
    }

    /**
     * Declared without override and reached through navigate's ShowRecipe branch. The recipes
     * fragment is created with isInMainMenu set to true.
     */
    fun BaseActivity.showRecipe() {
        getTabSelectionEvents().value = BottomNavMenu.RECIPE

        navigateToTab(
            target = supportFragmentManager.findFragmentByTag(BottomNavFragmentTag.RECIPES) as? RecipesTabFragment
                ?: RecipesTabFragment.newInstance(isInMainMenu = true),
            tag = BottomNavFragmentTag.RECIPES,
        )
    }

    /**
     * If target is already added, onAttached runs at once, onAfterSwitch is deferred through
     * doOnResume, and no transaction is made. Otherwise a single transaction inside doOnResume
     * detaches whatever is in content_frame, then reattaches a detached target or adds a new one
     * under tag. onAttached is never called on that second path.
     */
    private fun BaseActivity.navigateToTab(
        target: Fragment,
        tag: String,
        onAfterSwitch: ((fragment: Fragment) -> Unit)? = null,
        onAttached: () -> Unit = {},
    ) {
        if (target.isAdded) {
            onAttached()
            doOnResume {
                onAfterSwitch?.invoke(target)
            }
        } else {
            doOnResume {
                supportFragmentManager.apply {
                    beginTransaction()
                        .apply {
                            // Detaching instead of removing keeps the previous tab in the
                            // FragmentManager, so its later show call finds it by tag and
                            // reattaches it.
                            findFragmentById(R.id.content_frame)?.also {
                                detach(it)
                            }
                            // detach済みの場合はattachし直す
                            if (target.isDetached) {
                                attach(target)
                            } else {
                                add(R.id.content_frame, target, tag)
                            }
                        }
                        .commit()

                    // Applies the commit synchronously, so the target is already attached when
                    // onAfterSwitch calls into it.
                    executePendingTransactions()
                }

                onAfterSwitch?.invoke(target)
            }
        }
    }
}
