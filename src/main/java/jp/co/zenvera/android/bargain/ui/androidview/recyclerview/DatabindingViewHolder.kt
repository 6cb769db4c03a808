/*
 * A RecyclerView view holder that keeps the data binding whose root view it holds.
 */
package jp.co.zenvera.android.bargain.ui.androidview.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class DatabindingViewHolder<T : ViewDataBinding> protected constructor(
    val binding: T
) : RecyclerView.ViewHolder(binding.root)
