package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import android.content.Context

import jp.co.zenvera.android.common.extension.showToast

/**
 * Forwards value unchanged to the Context.showToast extension.
 */
internal suspend fun showToastForValue(context: Context, value: Int) {
    context.showToast(value)
}
