/*
 * Maps a possibly null CurrentUser to a drawable resource id, falling back to R.drawable.j when
 * the user or its iconId is missing, or the name is null or empty.
 */
@file:JvmName("SettingsViewModelKt")

package jp.co.zenvera.android.bargain.feature.settings.ui

import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.deprecated.ZenveraUserViewModel
import jp.co.zenvera.android.bargain.data.model.CurrentUser

fun CurrentUser?.getUserIconDrawableRes(): Int {
    return this?.let { user ->
        val iconId = user.iconId
        if (iconId != null) {
            val drawableRes = if (user.name.isNullOrEmpty()) {
                R.drawable.j
            } else {
                ZenveraUserViewModel.iconIdsByKey[iconId]
            }
            // NOTE: 未サポートのiconIdの場合は null が返され、デフォルトのアイコンを使う
            drawableRes
        } else {
            null
        }
    } ?: R.drawable.j
}
