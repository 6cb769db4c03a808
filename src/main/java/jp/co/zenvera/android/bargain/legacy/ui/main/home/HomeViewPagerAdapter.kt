/*
 * Feeds a ViewPager2 with one page per TabItemViewState and builds a top, web-view or shop-top
 * fragment according to each tab's subtype. Pages are keyed by each tab's itemId rather than by
 * position, so getItemId and containsItem let the adapter keep or drop existing fragments when the
 * list changes. Callers replace the tabs through setTabItems, which diffs the old and new lists
 * and dispatches only the moves, inserts, removes and changes. The lookup helpers then map
 * positions, shop ids and tab classes back to tabs and to live fragments.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.zenvera.android.bargain.customwebviewtab.CustomWebViewTabFragment
import jp.co.zenvera.android.bargain.data.model.BargainShopStyle
import jp.co.zenvera.android.bargain.feature.shoptop.BaseShopTopFragment
import jp.co.zenvera.android.bargain.top.TopFragment
import kotlin.reflect.KClass

class HomeViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Editing this list directly sends no notification to the pager; setTabItems is the path that
     * keeps the list and the pager in step.
     */
    val tabItems: MutableList<TabItemViewState> = mutableListOf()

    override fun getItemCount(): Int = tabItems.count()

    /**
     * Stable ids let FragmentStateAdapter reattach the same fragment after a tab moves, and
     * containsItem must agree with these ids.
     */
    override fun getItemId(position: Int): Long = tabItems[position].itemId

    override fun containsItem(itemId: Long): Boolean = tabItems.any { it.itemId == itemId }
    override fun createFragment(position: Int): Fragment {
        return when (val item = tabItems[position]) {
            is TabItemViewState.TopTab -> TopFragment.newInstance()
            is TabItemViewState.CustomWebViewTab -> item.data.run {
                CustomWebViewTabFragment.newInstance(
                    url = url,
                    tabId = id,
                    requiredAuthorizationHeader = authorizationHeaderRequired,
                    isFirstPage = true,
                )
            }
            is TabItemViewState.ShopTab -> item.shop.run {
                // The display name joins chain and shop with one space, so chain "A" and shop "B"
                // give "A B".
                BaseShopTopFragment.newInstance(
                    shopId = id,
                    shopAndChainName = "$chainName $name",
                    businessCategory = businessCategory,
                    bargainShopStyle = BargainShopStyle(bargainShopStyle),
                )
            }
        }
    }

    /**
     * An index past the end gives null instead of throwing, so with two tabs, position 2 returns
     * null.
     */
    fun getTabItemAt(position: Int): TabItemViewState? = if (position <= tabItems.count() - 1) {
        tabItems[position]
    } else {
        null
    }

    /**
     * Returns -1 when no shop tab has this id.
     */
    fun indexOfShopTab(shopId: Long): Int {
        return tabItems.indexOfFirst { it is TabItemViewState.ShopTab && it.shop.id == shopId }
    }

    fun indexOfTabItemClass(clazz: KClass<out TabItemViewState>): Int {
        return tabItems.indexOfFirst { clazz.isInstance(it) }
    }

    /**
     * FragmentStateAdapter tags each fragment it adds as "f" plus the item id, so this finds only
     * pages that have already been created; a position outside the list throws from getItemId.
     */
    fun findFragmentAt(fragmentManager: FragmentManager, position: Int): Fragment? {
        return fragmentManager.findFragmentByTag("f${getItemId(position)}")
    }

    fun setTabItems(tabItems: List<TabItemViewState>) {
        // Inside the callback, the bare tabItems is the new parameter, while the qualified one
        // still holds the old list.
        val diffCallback = object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return this@HomeViewPagerAdapter.tabItems.size
            }

            override fun getNewListSize(): Int {
                return tabItems.size
            }

            // A matching itemId marks the same page, so a reordered tab is reported as a move and
            // its fragment is kept.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@HomeViewPagerAdapter.tabItems[oldItemPosition].itemId == tabItems[newItemPosition].itemId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return this@HomeViewPagerAdapter.tabItems[oldItemPosition] == tabItems[newItemPosition]
            }
        }
        // The diff must be computed before the list is replaced, because the callback reads the
        // old contents; dispatching comes after the replacement, so the counts the pager sees
        // match the new list.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.tabItems.clear()
        this.tabItems.addAll(tabItems)
        diffResult.dispatchUpdatesTo(this)
    }
}
