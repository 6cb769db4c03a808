/*
 * Gives viewModels a factory producer that wraps an initializer in a saved-state factory seeded
 * with the activity's intent extras.
 */
package jp.co.zenvera.android.bargain.core.android.common.extension

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.SavedStateHandle

class ActivityAssistedFactoryProvider(
    private val activity: FragmentActivity,
    private val initializer: (SavedStateHandle) -> ViewModel
) : () -> ViewModelProvider.Factory {
    /**
     * The extras are read on each invoke, so the current intent is used.
     */
    override fun invoke(): ViewModelProvider.Factory = ActivityAssistedViewModelFactory(
        activity = activity,
        initializer = initializer,
        defaultArgs = activity.intent.extras
    )
}
