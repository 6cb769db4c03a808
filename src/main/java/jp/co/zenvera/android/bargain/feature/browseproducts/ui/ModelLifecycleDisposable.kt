/*
 * Returned from a DisposableEffect, so Compose calls dispose when the effect leaves composition or
 * restarts on changed keys.
 */
package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

/**
 * 破棄時に ViewModel をライフサイクルのオブザーバーから外す。
 */
internal class ModelLifecycleDisposable(
    private val owner: LifecycleOwner,
    private val model: BrowseProductsViewModel
) : DisposableEffectResult {

    override fun dispose() {
        owner.lifecycle.removeObserver(model)
    }
}
