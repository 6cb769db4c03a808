/*
 * Provides a fragment's data binding as a property delegate, binding the fragment's current view
 * on first read and caching it. Once a binding exists, it watches the fragment's view lifecycle
 * owners and registers itself on each one. The onDestroy of that view lifecycle drops the cache,
 * and the next read binds the new view.
 */
package jp.co.zenvera.android.common.delegate

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewDataBinder<T : ViewDataBinding> : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var binding: ViewDataBinding? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Only an existing view is bound; with no view yet, nothing is cached and a later read
        // tries again.
        if (binding == null) {
            binding = thisRef.view?.let { DataBindingUtil.bind<ViewDataBinding>(it) }

            // bindingが取得できた場合のみviewLifecycleの監視を開始する
            binding.takeIf { it != null }?.let { observeViewLifecycle(thisRef) }
        }

        return binding as T
    }

    /**
     * viewLifecycleOwnerの変化をfragmentのlifecycleで監視する
     */
    private fun observeViewLifecycle(fragment: Fragment) {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            addLifecycleObserver(this, owner)
        }
    }

    /**
     * viewLifecycleにbinderをobserverとして登録する
     */
    private fun addLifecycleObserver(binder: FragmentViewDataBinder<T>, owner: LifecycleOwner?) {
        owner?.lifecycle?.addObserver(binder)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        binding = null
        super.onDestroy(owner)
    }
}
