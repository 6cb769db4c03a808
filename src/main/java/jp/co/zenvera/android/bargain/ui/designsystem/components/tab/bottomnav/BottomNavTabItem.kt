/*
 * Pairs a drawable resource with a string resource for one bottom navigation tab, and supplies a
 * fixed sample list.
 */
package jp.co.zenvera.android.bargain.ui.designsystem.components.tab.bottomnav

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.co.zenvera.android.bargain.ui.R

/** 下部ナビゲーションのタブ 1 つ: アイコンと名前 */
data class BottomNavTabItem(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
) {
    /**
     * sample() builds a new four-item list on each call; each label string shares its drawable's
     * resource name.
     */
    companion object {
        /** カタログ表示用のタブ */
        fun sample(): List<BottomNavTabItem> = listOf(
            BottomNavTabItem(R.drawable.zenvera_ic_star_outline, R.string.zenvera_ic_star_outline),
            BottomNavTabItem(R.drawable.zenvera_ic_chat_bubble_outline, R.string.zenvera_ic_chat_bubble_outline),
            BottomNavTabItem(R.drawable.zenvera_ic_human_outline, R.string.zenvera_ic_human_outline),
            BottomNavTabItem(R.drawable.zenvera_ic_clock_outline, R.string.zenvera_ic_clock_outline),
        )
    }
}
