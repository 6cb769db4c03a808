/*
 * Forwards only non-null values, and callback must be set before the first change.
 */
package jp.co.zenvera.android.common.extension

import androidx.lifecycle.Observer

class LifecycleOwnerObserver<T> : Observer<T> {

    lateinit var callback: (T) -> Unit

    override fun onChanged(value: T) {
        if (value != null) callback(value)
    }
}
