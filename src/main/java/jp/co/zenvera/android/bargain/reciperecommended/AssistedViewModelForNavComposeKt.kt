/*
 * Builds ViewModels inside navigation-compose destinations from a caller-supplied initializer, and
 * finds the hosting Activity by unwrapping Context wrappers. When the current ViewModelStoreOwner
 * is a back stack entry, the initializer gets a SavedStateHandle seeded with that entry's
 * arguments.
 */
package jp.co.zenvera.android.bargain.reciperecommended

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry

/**
 * navigation-compose用のViewModel生成関数
 *
 * LocalViewModelStoreOwnerがNavBackStackEntryの場合は、そのargumentsを初期値にしたSavedStateHandleを
 * initializerに渡してViewModelを生成する。
 * それ以外の場合はfactoryを渡さず、ViewModelStoreOwnerのデフォルトのFactoryが使われる。
 */
@Composable
inline fun <reified VM : ViewModel> assistedViewModel(
    crossinline initializer: (SavedStateHandle) -> VM
): VM {
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Only a NavBackStackEntry owner gets the custom factory. For any other owner the initializer
    // is never called, so the owner's default factory must be able to build VM on its own.
    val factory = if (viewModelStoreOwner is NavBackStackEntry) {
        object : AbstractSavedStateViewModelFactory(viewModelStoreOwner, viewModelStoreOwner.arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The key and requested class are not consulted, so whatever the initializer
                // returns is cast to the type that viewModel asked for.
                return initializer(handle) as T
            }
        }
    } else {
        null
    }
    // viewModel returns the instance already stored for this owner and class if there is one, so
    // the initializer runs only on the first request per entry.
    return viewModel(viewModelStoreOwner, factory = factory)
}

/**
 * ContextWrapperを辿ってActivityを探す
 */
fun Context.findActivity(): Activity {
    var context = this
    // The loop stops at the first Activity in the chain. Reaching a Context that is not a
    // ContextWrapper ends the loop and leads to the exception.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException(
        "Expected an activity context for creating a HiltViewModelFactory for a NavBackStackEntry but instead found: $context"
    )
}
