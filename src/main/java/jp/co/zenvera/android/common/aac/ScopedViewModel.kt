package jp.co.zenvera.android.common.aac

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A ViewModel that is itself a CoroutineScope: coroutines it launches run in viewModelScope and
 * are cancelled when the view model is cleared.
 */
abstract class ScopedViewModel : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
