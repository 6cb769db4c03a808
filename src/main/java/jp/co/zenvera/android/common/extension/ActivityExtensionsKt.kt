/*
 * Calls setContentView through data binding lazily, so the layout is inflated and attached only
 * when the binding is first read.
 */
package jp.co.zenvera.android.common.extension

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

fun <T : ViewDataBinding> Activity.lazyBinding(@LayoutRes layout: Int) = lazy { inflateBinding<T>(this, layout) }

private fun <T : ViewDataBinding> inflateBinding(activity: Activity, @LayoutRes layout: Int) : T = DataBindingUtil.setContentView(activity, layout)
