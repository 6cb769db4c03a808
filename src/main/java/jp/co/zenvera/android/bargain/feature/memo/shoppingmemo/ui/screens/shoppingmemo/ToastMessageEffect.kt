/*
 * Displays each message it is invoked with as a toast on the held context, through a shared
 * extension function.
 */
package jp.co.zenvera.android.bargain.feature.memo.shoppingmemo.ui.screens.shoppingmemo

import android.content.Context
import jp.co.zenvera.android.common.extension.showToastMessage

internal class ToastMessageEffect(
    private val context: Context,
) : suspend (String) -> Unit {
    override suspend operator fun invoke(message: String) {
        context.showToastMessage(message)
    }
}
