/*
 * Observes LiveData with a plain lambda that runs only for non-null values, through
 * LifecycleOwnerObserver.
 */
package jp.co.zenvera.android.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LiveData<T>.observe(owner: LifecycleOwner, callback: (T) -> Unit) {
    val observer = LifecycleOwnerObserver<T>()
    observe(owner, observer.apply {
        this.callback = callback
    })
}
