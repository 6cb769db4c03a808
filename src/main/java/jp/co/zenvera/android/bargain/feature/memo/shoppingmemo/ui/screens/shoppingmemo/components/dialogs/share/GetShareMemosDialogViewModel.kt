/*
 * Obtains a ShareMemosDialogViewModel for one share type from the current ViewModelStoreOwner. It
 * merges the owner's default creation extras with a bundle carrying the type, and uses a Hilt
 * factory when the owner is a navigation back-stack entry.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo.components.dialogs.share.ShareMemosDialogViewModel.ShareType

@Composable
internal fun getShareMemosDialogViewModel(shareType: ShareType): ShareMemosDialogViewModel {
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
    // Starts from the owner's default extras so that anything they already supply is kept; owners
    // without a default factory add nothing.
    val defaultExtras = (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    // Keying by enum name gives LEAFLET_MEMOS and TEXT_AND_PRODUCT_MEMOS separate instances in the
    // same store, so a view model created for one type is not reused for the other.
    val key = shareType.name
    // Passes the share type to the view model's SavedStateHandle.
    val extras = MutableCreationExtras(defaultExtras).apply {
        set(DEFAULT_ARGS_KEY, bundleOf("share_type" to shareType))
    }
    // A null factory makes viewModel() fall back to the owner's default factory.
    val factory: ViewModelProvider.Factory? = if (viewModelStoreOwner is NavBackStackEntry) {
        HiltViewModelFactory(
            context = LocalContext.current,
            navBackStackEntry = viewModelStoreOwner,
        )
    } else {
        null
    }
    return viewModel(
        key = key,
        factory = factory,
        extras = extras,
    )
}
