/*
 * Sorts the main screen's start into launcher, walkthrough or other, judged only from the starting
 * Intent.
 */
package jp.co.zenvera.android.bargain.legacy.ui.main

import android.content.Intent

enum class LaunchType {
    /** アプリをホーム画面のランチャーアイコンから起動したとき */
    FROM_LAUNCHER,

    /** ウォークスルーから起動したとき */
    FROM_WALK_THROUGH,

    /** その他 */
    OTHER,
    ;

    companion object {
        /**
         * A deep link that also uses ACTION_MAIN and the launcher category carries data, so it
         * counts as OTHER.
         */
        private val Intent.isLauncherIntent
            get() = action == Intent.ACTION_MAIN
                && hasCategory(Intent.CATEGORY_LAUNCHER)
                && data == null

        fun fromIntent(intent: Intent): LaunchType {
            return when {
                // Checked first, so the walkthrough extra wins even on a launcher intent. A
                // missing extra reads as false.
                intent.getBooleanExtra("finish_walkthrough", false) -> FROM_WALK_THROUGH
                intent.isLauncherIntent -> FROM_LAUNCHER
                else -> OTHER
            }
        }
    }
}
