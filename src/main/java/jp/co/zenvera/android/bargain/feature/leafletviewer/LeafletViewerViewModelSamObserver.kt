/*
 * Wraps a Kotlin function as a LiveData Observer and passes each onChanged value to it, while
 * equals and hashCode use the wrapped function, so two wrappers around one function compare equal.
 */
package jp.co.zenvera.android.bargain.feature.leafletviewer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LeafletViewerViewModelSamObserver<T>(private val function: (T) -> Unit) :
    Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> = function
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()
}
