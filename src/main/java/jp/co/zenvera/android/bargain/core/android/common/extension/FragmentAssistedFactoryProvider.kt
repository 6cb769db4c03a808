/*
 * Gives a fragment's viewModels call a factory producer whose saved-state factory is seeded with
 * the fragment's arguments as they stand when invoked.
 */
package jp.co.zenvera.android.bargain.core.android.common.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class FragmentAssistedFactoryProvider(
    private val fragment: Fragment,
    private val initializer: () -> ViewModel
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = FragmentAssistedViewModelFactory(
        fragment = fragment,
        initializer = initializer,
        defaultArgs = fragment.arguments
    )
}
