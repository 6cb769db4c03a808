/*
 * Forwards each received Intent unchanged to the given callback through a suspend invoke operator.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import android.content.Intent

internal class ShoppingMemoIntentHandler(private val onIntent: (Intent) -> Unit) {
    suspend operator fun invoke(intent: Intent) {
        onIntent(intent)
    }
}
