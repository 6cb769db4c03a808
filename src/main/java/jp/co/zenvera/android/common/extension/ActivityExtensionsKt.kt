package jp.co.zenvera.android.common.extension

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The content view is set on the first read of the lazy value, not at declaration.
 */
fun Activity.lazyBinding(@LayoutRes layout: Int) = lazy { inflateBinding(this, layout) }

private fun inflateBinding(activity: Activity, @LayoutRes layout: Int) : ViewDataBinding = DataBindingUtil.setContentView(activity, layout)
