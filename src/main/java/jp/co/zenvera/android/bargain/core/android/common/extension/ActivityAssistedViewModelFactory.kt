/*
 * Lets an activity build a ViewModel from a lambda that receives the SavedStateHandle, filled from
 * saved state or the default arguments.
 */
package jp.co.zenvera.android.bargain.core.android.common.extension

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ActivityAssistedViewModelFactory(
    activity: FragmentActivity,
    private val initializer: (SavedStateHandle) -> ViewModel,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(activity, defaultArgs) {

    /**
     * The key and modelClass are ignored, and the initializer's result is returned as T without a
     * checked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = initializer(handle) as T
}
