/*
 * Lets an (Any?) -> Unit lambda act as a LiveData Observer: onChanged hands each value to the
 * lambda, and getFunctionDelegate exposes that lambda.
 */
package jp.co.zenvera.android.bargain.top

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    private val function = function

    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two such observers wrapping equal functions compare equal, and hashCode hashes the same
     * delegate so equal observers also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
