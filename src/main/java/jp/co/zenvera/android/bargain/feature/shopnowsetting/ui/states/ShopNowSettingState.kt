package jp.co.zenvera.android.bargain.feature.shopnowsetting.ui.states

import androidx.annotation.DrawableRes
import jp.co.zenvera.android.bargain.common.res.R
import jp.co.zenvera.android.bargain.common.ui.deprecated.ZenveraUserViewModel

/**
 * iconResId is computed from iconId on each read, so equals, hashCode and copy use only the three
 * constructor values.
 */
data class ShopNowSettingState(
    val nickname: String?,
    val iconId: Int?,
    val iconUrl: String?,
) {
    // Falls back to the default icon when the id has no known drawable
    @get:DrawableRes
    val iconResId: Int
        get() = ZenveraUserViewModel.iconIdsByKey[iconId] ?: R.drawable.j
}
