/*
 * Creates a fragment's ViewModel from an initializer that takes no arguments.
 */
package jp.co.zenvera.android.bargain.core.android.common.extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class FragmentAssistedViewModelFactory(
    fragment: Fragment,
    private val initializer: () -> ViewModel,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {
    /**
     * Unlike the activity variant, the SavedStateHandle built from the arguments is not passed on,
     * and the result is cast to T unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T = initializer() as T
}
