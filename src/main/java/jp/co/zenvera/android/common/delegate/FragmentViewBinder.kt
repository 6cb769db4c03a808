/*
 * Supplies a fragment's data binding as a read-only property delegate. On first read it binds the
 * fragment's existing view, or else inflates layoutId from the activity. When the fragment's view
 * lifecycle reaches onDestroy, it drops the cached binding so the next read binds again.
 */
package jp.co.zenvera.android.common.delegate

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

@Deprecated("new convention that use FragmentViewDataBinder. Do as soon as possible replacement")
class FragmentViewBinder<T : ViewDataBinding>(private val layoutId: Int) :
    ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The order of checks matters: a cached binding is used first, then the fragment's current
        // view, then a detached inflation with no parent.
        return (binding
            ?: thisRef.view
                ?.let { DataBindingUtil.bind<ViewDataBinding>(it) }
                ?.also { bindAndObserve(it, thisRef) }
            ?: thisRef.activity
                ?.let { LayoutInflater.from(it) }
                ?.let { DataBindingUtil.inflate<ViewDataBinding>(it, layoutId, null, false) }
                ?.also { bindAndObserve(it, thisRef) }) as T
    }

    private fun bindAndObserve(binding: ViewDataBinding, fragment: Fragment) {
        this.binding = binding

        // This runs on each view-lifecycle change, and owner is null once the view is destroyed,
        // so both uses go through safe calls.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            this.binding?.setLifecycleOwner(owner)
            owner?.lifecycle?.addObserver(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
        super.onDestroy(owner)
    }
}
