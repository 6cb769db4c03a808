package jp.co.zenvera.android.bargain.feature.browseproducts.ui

import android.content.Context

import jp.co.zenvera.android.common.extension.showToastById

/**
 * Forwards value unchanged to the Context.showToastById extension.
 */
internal suspend fun showToastForValue(context: Context, value: Int) {
    context.showToastById(value)
}
