package jp.co.zenvera.android.common.aac

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * An AndroidViewModel that is itself a CoroutineScope: coroutines it launches run in
 * viewModelScope and are cancelled when the view model is cleared.
 */
abstract class ScopedAndroidViewModel(application: Application) : AndroidViewModel(application), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
