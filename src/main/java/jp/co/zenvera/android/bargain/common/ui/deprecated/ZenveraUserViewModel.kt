/*
 * Maps integer keys to user icon drawable ids. Keys 0 to 11 give the twelve numbered icons, and
 * keys from 50 give the extra icons.
 */
package jp.co.zenvera.android.bargain.common.ui.deprecated

import androidx.annotation.DrawableRes
import jp.co.zenvera.android.bargain.common.res.R

object ZenveraUserViewModel {
    private val extraIconIds = listOf(R.drawable.user_icon_extra)

    /**
     * Keys are list positions, so key 0 is user_icon_1. Any key not in the map, such as 12 or 51,
     * returns null from get.
     */
    @JvmStatic
    @DrawableRes
    val iconIdsByKey: Map<Int, Int> = listOf(
        R.drawable.user_icon_1, R.drawable.user_icon_2, R.drawable.user_icon_3, R.drawable.user_icon_4,
        R.drawable.user_icon_5, R.drawable.user_icon_6, R.drawable.user_icon_7, R.drawable.user_icon_8,
        R.drawable.user_icon_9, R.drawable.user_icon_10, R.drawable.user_icon_11, R.drawable.user_icon_12
    ).mapIndexed { i, id -> i to id }
        .toMap() // 0から11のicon
        .plus(
            extraIconIds
                .mapIndexed { i, id -> i + 50 to id } // 50からのicon
                .toMap()
        )
}
