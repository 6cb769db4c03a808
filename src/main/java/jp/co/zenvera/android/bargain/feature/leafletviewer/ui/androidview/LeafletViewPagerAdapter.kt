/*
 * Supplies a ViewPager2 with one LeafletImageFragment per leaflet view model, built from its
 * imageArgs. Each setItems call swaps the list and assigns fresh ids, so the pager treats every
 * earlier page as removed.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer.ui.androidview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import jp.co.zenvera.android.bargain.feature.leafletviewer.data.ViewerLeafletViewModel
import jp.co.zenvera.android.bargain.feature.leafletviewer.page.LeafletImageFragment

class LeafletViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    private var items = listOf<ViewerLeafletViewModel>()
    private var itemIds = listOf<Long>()
    private var nextItemId = 0L
    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)

    fun setItems(value: List<ViewerLeafletViewModel>) {
        items = value
        // The counter never resets, so ids never repeat across calls: lists of sizes 3 then 2 get
        // ids 0..2 then 3..4.
        itemIds = value.map { nextItemId++ }
        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        return LeafletImageFragment.newInstance(item.imageArgs)
    }
}
